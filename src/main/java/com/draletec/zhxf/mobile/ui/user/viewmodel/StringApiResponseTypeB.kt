/*
 * TypeToken subclass that keeps ApiResponse's String type argument at runtime.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.google.gson.reflect.TypeToken

class StringApiResponseTypeB : TypeToken<ApiResponse<String>>() {
}
