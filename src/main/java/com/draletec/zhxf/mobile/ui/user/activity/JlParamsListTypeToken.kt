/*
 * Describes the same generic type as JlParamsTypeToken, ApiResponse<List<Dictionaries>>, kept at
 * runtime for Gson parsing.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.Dictionaries

import com.google.gson.reflect.TypeToken

class JlParamsListTypeToken : TypeToken<ApiResponse<List<Dictionaries>>>() {
}
