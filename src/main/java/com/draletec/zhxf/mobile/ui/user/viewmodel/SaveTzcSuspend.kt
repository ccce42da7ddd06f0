/*
 * Sends the given parameter map as a POST to the device save endpoint through a REST client and
 * parses the string reply into a typed response.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil

suspend fun SaveTzcSuspend(map: ArrayMap<String, Any>): BaseResponse<String> {
    val client = NetWork.restClient("zhxfz_api/zd/tzc/device/save", map)
    // The reply is cast to String, so a non-string reply throws ClassCastException here.
    val aa =
        client.service.post(
            client.mUrl,
            client.mParams
        ) as String
    // Request method is fixed to "post", so the download branch is never taken
    return if ("post" == "downLoad") {
        aa as ApiResponse<String>
    } else {
        // The generic type from SaveTzcTypeToken decides which response type the JSON is parsed
        // into.
        GsonUtil.fromJson(aa, SaveTzcTypeToken().type)
    }
}
