/*
 * Contacts lookups: each public method puts its arguments into a parameter map, posts it through
 * NetWork.restClient, and parses the JSON reply with Gson into an ApiResponse. The result is
 * delivered to one UnPeekLiveData per query. requestNet is handed that LiveData directly, while
 * request takes separate success and failure callbacks plus a flag that is passed on to it. The
 * name search also reads the current user's rysf from the app-wide AppViewModel, which is looked
 * up lazily.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.Dept
import com.draletec.zhxf.mobile.data.model.SearchUser
import com.draletec.zhxf.mobile.data.model.ShowSearchUser
import com.draletec.zhxf.mobile.data.model.UserProfessor
import com.draletec.zhxf.mobile.data.model.UserUnitAbout
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * 功能描述：   通讯录vm 部门 联系人 搜索
 */
class ContactsViewModel : BaseViewModel() {

    /**
     * Receives the Dept returned for an ID number looked up by getUserByIdCard.
     */
    val mUserIdCardData = UnPeekLiveData<Dept>()
    fun getUserByIdCard(idCard: String) {
        val map = ArrayMap<String, Any?>()
        map["idNumber"] = idCard
        requestNet({
            val client = NetWork.restClient("zhxfz_api/app/getRyInfoByIdNumber", map)
            // The POST sends the URL and parameters that restClient built from the path and map,
            // and returns the raw JSON string.
            val json = client.service.post(client.mUrl, client.mParams)
            // The anonymous TypeToken subclass keeps the full generic type ApiResponse<Dept> at
            // runtime, which Gson needs because generics are erased.
            GsonUtil.fromJson<ApiResponse<Dept>>(
                json,
                object : TypeToken<ApiResponse<Dept>>() {}.type
            )
        }, mUserIdCardData)
    }

    /**
     * 专家库获取 详情数据
     */
    val mUserProfessorData = UnPeekLiveData<UserProfessor>()
    fun getUserProfessorById(id: String) {
        val map = ArrayMap<String, Any?>()
        map["id"] = id
        requestNet({
            val client = NetWork.restClient("zhxfz_api/ya/zjk/detail", map)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<UserProfessor>>(
                json,
                object : TypeToken<ApiResponse<UserProfessor>>() {}.type
            )
        }, mUserProfessorData)
    }

    fun getUserUnitById(id: String) {
        val map = ArrayMap<String, Any?>()
        map["id"] = id
        requestNet({
            val client = NetWork.restClient("zhxfz_api/ya/shlddw/detail", map)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<UserUnitAbout>>(
                json,
                object : TypeToken<ApiResponse<UserUnitAbout>>() {}.type
            )
        }, mUserUnitData)
    }
    /**
     * This is declared below the method that uses it, but property initializers run during
     * construction, so it already exists before any method can be called.
     */
    val mUserUnitData = UnPeekLiveData<UserUnitAbout>()

    val mAllUserData = UnPeekLiveData<List<List<Dept>?>?>()
    /**
     * Unlike the detail lookups, this uses explicit callbacks and always passes true to request.
     */
    fun getAllUser(parentId: String?) {
        request({
            val map = ArrayMap<String, Any?>()
            map["parentId"] = parentId
            val client = NetWork.restClient("zhxfz_api/app/getAllByParentId", map)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<List<List<Dept>>>>(
                json,
                object : TypeToken<ApiResponse<List<List<Dept>>>>() {}.type
            )
        }, {
            mAllUserData.value = it
        }, {
            // On failure, null is posted so observers can tell it apart from an empty successful
            // list.
            mAllUserData.value = null
        }, true)
    }

    val mSearchData = UnPeekLiveData<List<ShowSearchUser?>?>()
    fun getUserByName(username: String, source: String, isShowDialog: Boolean) {
        request({
            val map = ArrayMap<String, String?>()
            map["username"] = username
            map["source"] = source
            // The first use here creates appViewModel. rysf is null when no user info has been
            // loaded yet.
            map["rysf"] = appViewModel.userInfo?.value?.rysf
            val client = NetWork.restClient("zhxfz_api/app/personListByNameV2", map)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<List<List<SearchUser>>>>(
                json,
                object : TypeToken<ApiResponse<List<List<SearchUser>>>>() {}.type
            )
        }, {
            // If the response is null, the loop is skipped and an empty list is posted, not null.
            var data = ArrayList<ShowSearchUser?>()
            it?.forEach {
                // Each inner group becomes one row labelled by its first user's sourceName. For
                // example, a group of 3 users yields ShowSearchUser(sourceName, 3, group). Each
                // group must therefore hold at least one element.
                data.add(ShowSearchUser(it[0].sourceName, it.size, it))
            }
            mSearchData.value = data
        }, {
            mSearchData.value = null
        }, isShowDialog)
    }

    /**
     * 全局的 ViewModel，由 BaseApp 提供
     */
    private val appViewModel: AppViewModel by lazy {
        // The global ViewModel comes from BaseApp's provider. If the Application is not a BaseApp,
        // the first access throws.
        val app = Ktx.app as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
}
