/*
 * Loads pages of classroom items for a refreshable list. It posts the page number, the search
 * filters and the current user's ID number to a list endpoint, then parses the JSON reply. The
 * inherited refresh-list logic calls getData, so wareName and type should be set before a load.
 */
package com.draletec.zhxf.mobile.ui.study.viewModel

import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.base.viewmodel.BaseCoreRefreshListViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.ClassroomItem
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel

import app.util.createPageParams

class ClassroomViewModel : BaseCoreRefreshListViewModel<ClassroomItem>() {
    val mSearchData = UnPeekLiveData<String>()
    var type = "";
    var wareName = ""

    /**
     * 通过该方法获取到绑定当前ViewModel的appViewModelInstance
     */
    private val appViewModel: AppViewModel by lazy {
        // Throws if the application is not a BaseApp, because the shared AppViewModel comes from
        // that application's provider.
        val app = Ktx.app as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * Read once on first use, so later changes to the shared user info are not seen here; if it is
     * null, idNumber is sent as null.
     */
    private val userInfo: UserInfo? by lazy { appViewModel.userInfo.value }
    override suspend fun getData(): ApiResponse<PagerResponse<ClassroomItem>>? {
        // wareName and type are sent even when empty.
        val map = createPageParams(pageNo)
        map["wareName"] = wareName
        map["type"] = type
        map["idNumber"] = userInfo?.idNumber
        val client = NetWork.restClient("zhxfz_api/app/kjList", map)
        // the service answers with raw JSON that is parsed into the page response
        val json: String = client.service.post(client.mUrl, client.mParams)
        // Uses ClassroomPageTypeToken so that Gson keeps the nested generic item type.
        return GsonUtil.fromJson(json, ClassroomPageTypeToken().type)
    }

    fun setSearchContent(content: String){
        mSearchData.value = content
    }
}
