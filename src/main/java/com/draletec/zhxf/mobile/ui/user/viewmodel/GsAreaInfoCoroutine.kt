/*
 * Sends a GET with no parameter map to a fixed app-info URL and suspends for the reply. It then
 * parses the JSON body into ApiResponse<AppEndpoints> through GsAreaInfoResponseType.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.AppEndpoints

suspend fun getGsAreaInfo(): BaseResponse<AppEndpoints?> {
    val client = NetWork.restClient("http://203.0.113.10:19898/app/info/getAppInfoByCode_GS#url_ignore", null)
    val method = "get"
    val body = client.service.get(client.mUrl, client.mParams)
    // A download result is returned as is; anything else is parsed from JSON
    return if (method == "downLoad") {
        body as ApiResponse<AppEndpoints?>
    } else {
        // Gson sees no Kotlin nullability, so the non-null AppEndpoints token also fits the
        // nullable AppEndpoints? result.
        GsonUtil.fromJson(body, GsAreaInfoResponseType().type)
    }
}
