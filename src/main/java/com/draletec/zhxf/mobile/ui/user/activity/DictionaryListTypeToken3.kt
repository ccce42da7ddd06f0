/*
 * Another Gson TypeToken that records ApiResponse<List<Dictionary>> as a runtime Type for generic
 * JSON deserialization.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.Dictionary

import com.google.gson.reflect.TypeToken

class DictionaryListTypeToken3 : TypeToken<ApiResponse<List<Dictionary>>>()
