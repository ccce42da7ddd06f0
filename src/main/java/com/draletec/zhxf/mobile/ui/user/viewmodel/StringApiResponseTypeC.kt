/*
 * Supplies Gson with the full ApiResponse<String> type through TypeToken subclassing.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.google.gson.reflect.TypeToken

class StringApiResponseTypeC : TypeToken<ApiResponse<String>>() {
}
