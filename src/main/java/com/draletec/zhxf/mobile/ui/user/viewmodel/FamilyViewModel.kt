/*
 * Keeps the user's family members in step with the server. The list and the single-member lookup
 * both read only the first page, and save and delete both report into saveResult, so an observer
 * sees one channel for every change.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import app.net.ApiConfig
import app.util.createPageParams
import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.Dictionary
import com.draletec.zhxf.mobile.data.model.Family
import com.draletec.zhxf.mobile.ui.common.viewmodel.CommonViewModel
import com.google.gson.reflect.TypeToken

/**
 * 家庭成员：列表、单个成员、家庭关系字典、新增、修改、删除
 */
class FamilyViewModel : CommonViewModel() {

    private val mFamilyList = UnPeekLiveData<PagerResponse<Family>>()
    val familyData = UnPeekLiveData<Family>()
    val relationList = UnPeekLiveData<List<Dictionary>>()
    val saveResult = UnPeekLiveData<String>()

    fun loadFamilies() {
        // Only page 1 is requested, so members past the first page are never listed.
        requestNet({ ListFamilyCoroutine(createPageParams(1))() }, mFamilyList)
    }

    fun familyListLiveData() = mFamilyList

    // 从服务端重新取这个成员
    fun loadData(id: String?) {
        // No detail endpoint is used: page 1 is fetched again and searched by id. familyData stays
        // unchanged when no member there matches.
        request({ ListFamilyCoroutine(createPageParams(1))() }, { page ->
            page.list?.firstOrNull { it.id == id }?.let { familyData.value = it }
        })
    }

    fun loadRelations() = listDictionary("JTGX", relationList)

    // 没有id时新增，否则修改
    fun save(family: Family) {
        val map = ArrayMap<String, Any?>()
        map["xm"] = family.xm
        map["sjh"] = family.sjh
        map["dz"] = family.dz
        map["gx"] = family.gx
        map["gxMc"] = family.gxMc
        // An empty id counts as new, like a null one. The id key is added only on the update
        // branch, so a new member is sent without it.
        if (family.id.isNullOrEmpty()) {
            requestNet({ post(ApiConfig.ryJtxxSave, map) }, saveResult)
        } else {
            map["id"] = family.id
            requestNet({ UpdateFamilyCoroutine(map)() }, saveResult)
        }
    }

    fun delete(id: String?) {
        val map = ArrayMap<String, Any?>()
        map["id"] = id
        requestNet({ post(ApiConfig.ryJtxxDelete, map) }, saveResult)
    }

    /**
     * Parses every save and delete reply as ApiResponse<String>.
     */
    private suspend fun post(path: String, map: ArrayMap<String, Any?>): ApiResponse<String> {
        val client = NetWork.restClient(path, map)
        val json = client.service.post(client.mUrl, client.mParams)
        return GsonUtil.fromJson(json, object : TypeToken<ApiResponse<String>>() {}.type)
    }
}
