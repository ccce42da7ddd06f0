/*
 * Subclassing TypeToken keeps ApiResponse<List<Dictionary>> visible at runtime, so Gson can parse
 * the nested list.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.Dictionary

import com.google.gson.reflect.TypeToken

class FindAllDictionaryTypeToken : TypeToken<ApiResponse<List<Dictionary>>>() {
}
