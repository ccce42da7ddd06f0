/*
 * Loads one page of TzInfo notices for a refreshing list, filtered only by the user's idNumber and
 * posted to xfsystem/msg/tz. The base class supplies pageNo for each load. The user comes once
 * from the shared AppViewModel, and Gson turns the reply into a typed ApiResponse.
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

class NotifyWorkModel: BaseCoreRefreshListViewModel<TzInfo>() {

    /**
     * Resolved lazily from the application's provider and shared with other screens. Throws
     * NullPointerException if the application is not a BaseApp.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = Ktx.app as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * Cached on first access; when no user is logged in yet, sfzh stays null for all later pages.
     */
    private val userInfo: UserInfo? by lazy { appViewModel.userInfo.value }


    override suspend fun getData(): ApiResponse<PagerResponse<TzInfo>>? {
        val mParams = createPageParams(pageNo)
        mParams.put("sfzh",userInfo?.idNumber)
        val httpMethod = "post"
        val client = NetWork.restClient("xfsystem/msg/tz", mParams)
        val result = client.service.post(client.mUrl, client.mParams)
        // A download result is passed on as is, everything else is parsed from JSON
        return when(httpMethod){
            "downLoad" -> result as ApiResponse<PagerResponse<TzInfo>>
            else -> {
                // The anonymous-generic subclass preserves ApiResponse<PagerResponse<TzInfo>> for
                // Gson's reflection.
                val type = TzInfoPageToken().type
                GsonUtil.fromJson(result, type)
            }
        }
    }

    class TzInfoPageToken : TypeToken<ApiResponse<PagerResponse<TzInfo>>>()

}
