/*
 * Keeps the generic type ApiResponse<String> available at runtime for Gson.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse

import com.google.gson.reflect.TypeToken

class ChangePwdResponseType : TypeToken<ApiResponse<String>>()
