/*
 * Keeps ApiResponse<UserInfo> available as a runtime Type so Gson can parse UserInfo payloads.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.UserInfo

import com.google.gson.reflect.TypeToken

class UserInfoResponseType : TypeToken<ApiResponse<UserInfo>>()
