/*
 * Loads one page of TzInfo notices for a refreshing list. It posts the base class's pageNo
 * together with the cached user's depart and idNumber to xfsystem/msg/tztg. Gson then parses the
 * raw reply into a typed ApiResponse.
 */
package com.draletec.zhxf.mobile.ui.message.viewmodel

import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.base.viewmodel.BaseCoreRefreshListViewModel
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.TzInfo
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import app.util.createPageParams
import com.google.gson.reflect.TypeToken

class NotifyTermModel: BaseCoreRefreshListViewModel<TzInfo>() {

    /**
     * Created on first use from the application-wide provider, so screens share one instance.
     * Throws NullPointerException when Ktx.app is not a BaseApp.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = Ktx.app as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * Read only once, so a user set later is not seen by this instance. Every page then sends null
     * filters.
     */
    private val userInfo: UserInfo? by lazy { appViewModel.userInfo.value }

    override suspend fun getData(): ApiResponse<PagerResponse<TzInfo>>? {
        val mParams = createPageParams(pageNo)
        mParams.put("ssdw",userInfo?.depart)
        mParams.put("sfzh",userInfo?.idNumber)
        val httpMethod = "post"
        val client = NetWork.restClient("xfsystem/msg/tztg", mParams)
        val result = client.service.post(client.mUrl, client.mParams)
        // A download result is passed on as is, everything else is parsed from JSON
        return when(httpMethod){
            "downLoad" -> result as ApiResponse<PagerResponse<TzInfo>>
            else -> {
                // Subclassing TypeToken keeps the full generic type at runtime, so Gson builds
                // TzInfo objects rather than plain maps.
                val type = TzInfoPageToken().type
                GsonUtil.fromJson(result, type)
            }
        }
    }

    class TzInfoPageToken : TypeToken<ApiResponse<PagerResponse<TzInfo>>>()

}
