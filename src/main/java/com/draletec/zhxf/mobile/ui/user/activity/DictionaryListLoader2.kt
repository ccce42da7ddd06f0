/*
 * Sends the parameter map by post to the same fixed endpoint, suspends until the reply string
 * arrives, then parses it.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.util.ArrayMap

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.Dictionary

suspend fun DictionaryListLoader2(map:ArrayMap<String,Any?>): BaseResponse<List<Dictionary>> {
    val method = "post"
    val client = NetWork.restClient("zhxfz_api/sys/param/findAllByLxdmAndMc", map)
    val response: String = client.service.post(client.mUrl, client.mParams)
    // Parsing with DictionaryListTypeToken2's type keeps the List<Dictionary> element type, so
    // entries come back as Dictionary objects.
    return response.let {
        if (method == "downLoad") it as ApiResponse<List<Dictionary>>
        else GsonUtil.fromJson(it, DictionaryListTypeToken2().type)
    }
}
