/*
 * Gson type token for an ApiResponse whose payload is an Int.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse

import com.google.gson.reflect.TypeToken

class IntegerResponseType : TypeToken<ApiResponse<Int>>()
