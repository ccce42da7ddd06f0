/*
 * Sends the same request to the same endpoint as listDictionary, posting the map as parameters. It
 * parses the reply with the reusable named FindAllDictionaryTypeToken rather than an anonymous
 * one, and must be called from a coroutine.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.util.ArrayMap

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.Dictionary

suspend fun findAllDictionary(map:ArrayMap<String,Any>): BaseResponse<List<Dictionary>> {
    val client = NetWork.restClient("zhxfz_api/sys/param/findAllByLxdmAndMc",map)
    val method = "post"
    val body = client.service.post(client.mUrl, client.mParams)
    // a download hands back the response as is, anything else is parsed from JSON
    return if (method == "downLoad") {
        body as ApiResponse<List<Dictionary>>
    } else {
        GsonUtil.fromJson(body, FindAllDictionaryTypeToken().type)
    }
}
