/*
 * Posts the caller's parameter map to a fixed endpoint and parses the string reply into a response
 * carrying a list of Dictionary entries.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.util.ArrayMap

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.Dictionary

suspend fun DictionaryListLoader(map:ArrayMap<String,Any?>):BaseResponse<List<Dictionary>>{
    val method = "post"
    val client = NetWork.restClient("zhxfz_api/sys/param/findAllByLxdmAndMc", map)
    val response: String = client.service.post(client.mUrl, client.mParams)
    // The token's generic type lets Gson build Dictionary objects in the list instead of untyped
    // maps.
    return response.let { result ->
        if (method == "downLoad") result as ApiResponse<List<Dictionary>>
        else GsonUtil.fromJson(result, DictionaryListTypeToken().type)
    }
}
