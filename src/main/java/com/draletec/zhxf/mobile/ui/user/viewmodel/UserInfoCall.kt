/*
 * Posts to the user-info path with no caller parameters, then parses the JSON reply with Gson into
 * a UserInfo response.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.google.gson.reflect.TypeToken

suspend fun UserInfoCall(): BaseResponse<UserInfo> {
    val client = NetWork.restClient("bysystem/user/userInfo")
    val json = client.service.post(client.mUrl, client.mParams)
    // The anonymous TypeToken subclass keeps the generic UserInfo argument visible to Gson at
    // runtime despite erasure.
    return GsonUtil.fromJson(json, object : TypeToken<ApiResponse<UserInfo>>() {}.type)
}
