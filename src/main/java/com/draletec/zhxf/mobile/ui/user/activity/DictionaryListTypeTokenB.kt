/*
 * Subclassing TypeToken keeps the generic type ApiResponse<List<Dictionary>> available at runtime
 * for Gson.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.Dictionary
import com.google.gson.reflect.TypeToken

class DictionaryListTypeTokenB: TypeToken<ApiResponse<List<Dictionary>>>(){}
