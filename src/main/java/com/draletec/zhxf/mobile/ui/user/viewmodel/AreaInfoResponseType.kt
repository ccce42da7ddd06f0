/*
 * Keeps ApiResponse<AreaInfo> available as a runtime Type so Gson can build AreaInfo payloads.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.AreaInfo

import com.google.gson.reflect.TypeToken

class AreaInfoResponseType : TypeToken<ApiResponse<AreaInfo>>()
