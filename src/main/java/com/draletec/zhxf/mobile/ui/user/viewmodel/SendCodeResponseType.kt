/*
 * Gson type token for ApiResponse of SendCode, which SendCodePwdCall uses to parse its reply.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.SendCode

import com.google.gson.reflect.TypeToken

class SendCodeResponseType : TypeToken<ApiResponse<SendCode>>()
