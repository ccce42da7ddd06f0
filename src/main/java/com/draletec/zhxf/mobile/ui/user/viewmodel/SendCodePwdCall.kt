/*
 * Posts the caller's map to the zhxfz_api verify-SMS path, not the communication path that
 * SendCodeCall uses, and parses the reply into a SendCode payload via SendCodeResponseType.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.SendCode

suspend fun SendCodePwdCall(map: ArrayMap<String, Any>): BaseResponse<SendCode> {
    val client = NetWork.restClient("zhxfz_api/sendVerifySMS", map)
    val json = client.service.post(client.mUrl, client.mParams)
    return GsonUtil.fromJson(json, SendCodeResponseType().type)
}
