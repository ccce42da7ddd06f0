/*
 * A second Gson type token for ApiResponse of LoginInfo, yielding the same type as
 * LoginInfoResponseType.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.LoginInfo

import com.google.gson.reflect.TypeToken

class LoginInfoResponseTypeAlt : TypeToken<ApiResponse<LoginInfo>>()
