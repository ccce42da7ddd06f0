/*
 * Posts the caller's map to the password update endpoint, suspending until the reply arrives. The
 * reply body is then parsed as ApiResponse<String>.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil

suspend fun changePwd(map: ArrayMap<String, Any>): BaseResponse<String> {
    val client = NetWork.restClient("zhxfz_api/sys/user/updatePassword", map)
    val method = "post"
    val body = client.service.post(client.mUrl, client.mParams)
    // A download result is returned as is; anything else is parsed from JSON
    return if (method == "downLoad") {
        body as ApiResponse<String>
    } else {
        // The TypeToken subclass keeps the String type argument that erasure would otherwise drop.
        GsonUtil.fromJson(body, ChangePwdResponseType().type)
    }
}
