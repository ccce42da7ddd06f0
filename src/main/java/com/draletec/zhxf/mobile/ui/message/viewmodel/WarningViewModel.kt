/*
 * Loads the current user's warning records page by page and marks a single warning as handled. The
 * refresh-list base class calls getData with its current pageNo, which posts the page parameters
 * with the user's department and ID number and parses the reply with Gson. dealWarn posts the
 * warning id and the handler's ID number through requestNet, with mDealWarnData as the target for
 * the reply. Both read the user once, lazily, from the shared AppViewModel.
 */
package com.draletec.zhxf.mobile.ui.message.viewmodel

import android.util.ArrayMap
import app.util.createPageParams
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.base.viewmodel.BaseCoreRefreshListViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.data.model.WarnInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.google.gson.reflect.TypeToken

class WarningViewModel : BaseCoreRefreshListViewModel<WarnInfo>() {
    /**
     * Resolved on first use and throws NullPointerException when Ktx.app is not a BaseApp, so any
     * request fails unless the application extends BaseApp.
     */
    private val appViewModel: AppViewModel by lazy {
        (Ktx.app as? BaseApp).let {
            if (it == null) {
                throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
            } else {
                it.getAppViewModelProvider()[AppViewModel::class.java]
            }
        }
    }
    /**
     * Read once and cached, so later changes to the user LiveData are not seen here; when no user
     * is set, ssdw, sfzh and clrSfzh are sent as null.
     */
    private val userInfo: UserInfo? by lazy {
        appViewModel.userInfo.value
    }
    val mDealWarnData = UnPeekLiveData<String>()
    override suspend fun getData(): ApiResponse<PagerResponse<WarnInfo>>? {
        val client = NetWork.restClient(
                "xfsystem/msg/yj",
                createPageParams(pageNo).apply {
                    this["ssdw"] = userInfo?.depart
                    this["sfzh"] = userInfo?.idNumber
                })
        val result = client.service.post(client.mUrl, client.mParams)
        // The anonymous TypeToken keeps the full generic type, so Gson builds WarnInfo items
        // inside PagerResponse instead of plain maps.
        return GsonUtil.fromJson(result, object : TypeToken<ApiResponse<PagerResponse<WarnInfo>>>() {}.type)
    }

    fun dealWarn(id:String){
        val map = ArrayMap<String, Any>().apply {
            put("yjid", id)
            put("clrSfzh",userInfo?.idNumber)
        }
        requestNet({
            val client = NetWork.restClient("xfsystem/msg/yjcl/app", map)
            val result = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson(result, object :
                    TypeToken<ApiResponse<String>>() {}.type)
        }, mDealWarnData)
    }
}
