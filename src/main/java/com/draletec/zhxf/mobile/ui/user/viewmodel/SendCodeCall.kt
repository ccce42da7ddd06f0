/*
 * Posts the caller's map to the communication verify-SMS path, then parses the reply as an
 * Int-payload response through IntegerResponseType.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil

suspend fun SendCodeCall(map: ArrayMap<String, Any>): BaseResponse<Int> {
    val client = NetWork.restClient("core/communication/sendVerifySMS", map)
    val json = client.service.post(client.mUrl, client.mParams)
    return GsonUtil.fromJson(json, IntegerResponseType().type)
}
