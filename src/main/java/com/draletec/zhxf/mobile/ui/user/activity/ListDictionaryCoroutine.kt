/*
 * Posts the given map as parameters to the dictionary lookup endpoint and parses the reply into an
 * ApiResponse holding a list of Dictionary entries. As a suspend function, it must be called from
 * a coroutine.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.util.ArrayMap

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.Dictionary

import com.google.gson.reflect.TypeToken

suspend fun listDictionary(map:ArrayMap<String,Any>): BaseResponse<List<Dictionary>> {
    val client = NetWork.restClient("zhxfz_api/sys/param/findAllByLxdmAndMc",map)
    val method = "post"
    val body = client.service.post(client.mUrl, client.mParams)
    // a download hands back the response as is, anything else is parsed from JSON
    return if (method == "downLoad") {
        body as ApiResponse<List<Dictionary>>
    } else {
        // The anonymous TypeToken subclass keeps the nested generic type at runtime for Gson.
        GsonUtil.fromJson(body, object : TypeToken<ApiResponse<List<Dictionary>>>() {}.type)
    }
}
