/*
 * Anonymous-style TypeToken subclass that exposes ApiResponse<String> for Gson deserialization.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.google.gson.reflect.TypeToken

class StringApiResponseTypeD : TypeToken<ApiResponse<String>>() {
}
