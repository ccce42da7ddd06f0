/*
 * Posts the map to the getAllJlParams endpoint through the client built by NetWork.restClient. It
 * turns the reply into an ApiResponse of Dictionaries by passing JlParamsTypeToken's type to
 * GsonUtil.fromJson, and as a suspend function it runs inside a coroutine.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.util.ArrayMap

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.Dictionaries

suspend fun getAllJlParams(map:ArrayMap<String,Any>): BaseResponse<List<Dictionaries>> {
    val client = NetWork.restClient("zhxfz_api/sys/param/getAllJlParams",map)
    val method = "post"
    val body = client.service.post(client.mUrl, client.mParams)
    // a download hands back the response as is, anything else is parsed from JSON
    return if (method == "downLoad") {
        body as ApiResponse<List<Dictionaries>>
    } else {
        GsonUtil.fromJson(body, JlParamsTypeToken().type)
    }
}
