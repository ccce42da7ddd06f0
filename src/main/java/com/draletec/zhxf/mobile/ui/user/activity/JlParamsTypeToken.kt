/*
 * Subclassing TypeToken keeps ApiResponse<List<Dictionaries>> visible at runtime, letting Gson
 * parse the getAllJlParams reply.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.Dictionaries

import com.google.gson.reflect.TypeToken

class JlParamsTypeToken : TypeToken<ApiResponse<List<Dictionaries>>>() {
}
