/*
 * Keeps ApiResponse<AppEndpoints> available as a runtime Type, which Gson needs to build
 * AppEndpoints payloads.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.AppEndpoints

import com.google.gson.reflect.TypeToken

class GsAreaInfoResponseType : TypeToken<ApiResponse<AppEndpoints>>()
