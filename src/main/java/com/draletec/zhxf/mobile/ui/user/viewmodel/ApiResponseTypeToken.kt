/*
 * Lets Gson see the full generic type ApiResponse<String>, which erasure would otherwise hide at
 * runtime.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse

import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken : TypeToken<ApiResponse<String>>()
