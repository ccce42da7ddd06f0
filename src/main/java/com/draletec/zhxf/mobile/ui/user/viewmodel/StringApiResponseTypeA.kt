/*
 * Captures ApiResponse<String> as a runtime generic type for Gson parsing.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.google.gson.reflect.TypeToken

class StringApiResponseTypeA : TypeToken<ApiResponse<String>>() {

}
