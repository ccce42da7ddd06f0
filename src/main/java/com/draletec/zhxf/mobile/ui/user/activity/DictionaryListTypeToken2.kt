/*
 * Anonymous-subclass Gson token capturing ApiResponse<List<Dictionary>> so its element type
 * survives erasure when parsing JSON.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.Dictionary

import com.google.gson.reflect.TypeToken

class DictionaryListTypeToken2 : TypeToken<ApiResponse<List<Dictionary>>>()
