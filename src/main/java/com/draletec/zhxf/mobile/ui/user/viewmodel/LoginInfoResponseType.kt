/*
 * Gson type token describing ApiResponse of LoginInfo, so the generic argument survives erasure.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.LoginInfo

import com.google.gson.reflect.TypeToken

class LoginInfoResponseType : TypeToken<ApiResponse<LoginInfo>>()
