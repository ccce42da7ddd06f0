/*
 * Holds the search screen's state in UnPeekLiveData: the full function menu, the search history
 * and the current query. History is read as JSON from MMKV under "key_func_search_history". Each
 * new search is moved to the front, serialized and handed to CacheUtil under that same key before
 * the LiveData is updated. listFunction posts an optional key to the "bysystem/resource/app/all"
 * endpoint and flattens the grouped FunctionClassify reply into one Functions list.
 */
package com.draletec.zhxf.mobile.ui.common.viewmodel

import android.util.ArrayMap
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.FunctionClassify
import com.draletec.zhxf.mobile.data.model.Functions
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.util.LinkedList

class SearchFuncViewModel : BaseViewModel() {

    val mFunctionData = UnPeekLiveData<List<Functions>>() // 所有菜单
    val searcHistory = UnPeekLiveData<LinkedList<String>>() // 历史搜索
    val searchContent = UnPeekLiveData<String>() // key搜索内容

    /**
     * 加载搜索历史历史
     */
    fun listSearchHistory() {
        val string = MMKV.defaultMMKV().decodeString("key_func_search_history")
        // With nothing stored, the history value becomes null rather than an empty list.
        searcHistory.value = string?.let {
            GsonUtil.fromJson(it, object : TypeToken<LinkedList<String>>() {}.type)
        }
    }

    fun setSearchContent(content: String){
        searchContent.value = content
    }

    /**
     * 添加搜索历史并缓存
     */
    fun addSearchHistory(search: String) {
        // A null history starts a new list; otherwise the current list is changed in place.
        val searchHistory = this.searcHistory.value ?: LinkedList()
        //如果当前已经包含搜索key,就拿到保证key是最新的
        if (searchHistory.contains(search)) {
            searchHistory.remove(search)
            searchHistory.addFirst(search)
        } else {
            searchHistory.addFirst(search)
        }
        CacheUtil.toCache(GsonUtil.toJson(searchHistory), "key_func_search_history")
        this.searcHistory.value = searchHistory
    }

    fun listFunction(key: String? = null) {
        request(
                {
                    val map = ArrayMap<String, Any>()
                    // A null key sends no "key" parameter, so the request carries no filter.
                    key?.let {
                        map["key"] = it
                    }
                    val client = NetWork.restClient("bysystem/resource/app/all", map)
                    // 以 post 方式请求，返回的 json 解析为 ApiResponse
                    val json = client.service.post(client.mUrl, client.mParams)
                    val apiResult = GsonUtil.fromJson<ApiResponse<List<FunctionClassify>>>(json, object : TypeToken<ApiResponse<List<FunctionClassify>>>() {}.type)
                    apiResult
                },
                {
                    // Groups are flattened in order: groups of 3 and 2 items give 5 functions, and
                    // a null result gives an empty list.
                    val functions = mutableListOf<Functions>()
                    it?.forEach { fc ->
                        functions.addAll(fc.list)
                    }
                    mFunctionData.value = functions
                },
                {
                    // On failure the value is null, which observers can tell apart from an empty
                    // result.
                    mFunctionData.value = null
                },
                false
        )
    }

}
