/*
 * Captures ApiResponse<String> as a Gson type that survives generic erasure.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.google.gson.reflect.TypeToken

class SaveTzcTypeToken : TypeToken<ApiResponse<String>>()
