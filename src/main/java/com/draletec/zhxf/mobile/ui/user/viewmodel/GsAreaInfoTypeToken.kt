/*
 * Keeps ApiResponse<AppEndpoints> as a runtime type, so Gson still sees AppEndpoints despite
 * erasure.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.AppEndpoints
import com.google.gson.reflect.TypeToken

class GsAreaInfoTypeToken : TypeToken<ApiResponse<AppEndpoints>>()
