/*
 * Posts the caller's map of fields to the save endpoint and parses the JSON reply as a
 * string-typed response. It uses the shared ApiResponseTypeToken class instead of an inline
 * anonymous token.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil

import java.lang.reflect.Type

suspend fun saveBody(map: ArrayMap<String, Any>): BaseResponse<String> {
    val client = NetWork.restClient("zhxfz_api/zd/tzc/cljl/jbxxAave", map)
    val json = client.service.post(client.mUrl, client.mParams)
    // The raw JSON body is parsed into the typed response
    val type: Type = ApiResponseTypeToken().type
    return GsonUtil.fromJson(json, type)
}
