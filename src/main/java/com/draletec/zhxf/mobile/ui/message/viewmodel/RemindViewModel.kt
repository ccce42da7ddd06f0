/*
 * Loads one page of warning messages for a refreshable list. The base list view model calls
 * getData, which builds paging parameters from pageNo and adds the current user's department and
 * ID number. It then posts them and parses the reply. The user is read once, lazily, from the
 * app-wide AppViewModel.
 */
package com.draletec.zhxf.mobile.ui.message.viewmodel

import app.util.createPageParams
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.base.viewmodel.BaseCoreRefreshListViewModel
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.data.model.WarnInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel

class RemindViewModel : BaseCoreRefreshListViewModel<WarnInfo>() {

    private val appViewModel: AppViewModel by lazy {
        // Throws if the application is not a BaseApp, because the shared view-model provider is
        // only reached through it.
        val app = Ktx.app as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * Read only on first access, so a user set in AppViewModel afterwards is never seen; if it is
     * null, both fields below are sent as null.
     */
    private val userInfo: UserInfo? by lazy {
        appViewModel.userInfo.value
    }

    override suspend fun getData(): ApiResponse<PagerResponse<WarnInfo>>? {
        val map = createPageParams(pageNo)
        map["ssdw"] = userInfo?.depart
        map["sfzh"] = userInfo?.idNumber

        // POST the params and parse the JSON reply as a page of warnings
        val client = NetWork.restClient("xfsystem/msg/tx", map)
        val json = client.service.post(client.mUrl, client.mParams)
        return GsonUtil.fromJson(json, WarnPageTypeToken().type)
    }

}
