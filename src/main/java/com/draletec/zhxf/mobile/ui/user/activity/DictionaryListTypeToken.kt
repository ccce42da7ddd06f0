/*
 * Gson type token that keeps the full generic type ApiResponse<List<Dictionary>> available at
 * runtime despite erasure.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.Dictionary

import com.google.gson.reflect.TypeToken

class DictionaryListTypeToken : TypeToken<ApiResponse<List<Dictionary>>>()
