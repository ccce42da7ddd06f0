/*
 * Sends an update for one family record by posting the caller's parameter map to the updateById
 * endpoint. Calling the instance suspends while the rest client posts, then decodes the JSON reply
 * with Gson into an ApiResponse carrying a String payload.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.google.gson.reflect.TypeToken

class UpdateFamilyCoroutine(private val map: ArrayMap<String, Any?>) {

    suspend operator fun invoke(): BaseResponse<String> {
        // Request method; only a "downLoad" response is returned without parsing
        val method = "post"
        val client = NetWork.restClient("zhxfz_api/ryJtxx/updateById", map)
        val json = client.service.post(client.mUrl, client.mParams)
        return if (method == "downLoad") {
            json as ApiResponse<String>
        } else {
            // The TypeToken subclass keeps the ApiResponse<String> type argument that Gson needs
            // at runtime.
            GsonUtil.fromJson(json as String?, object : TypeToken<ApiResponse<String>>() {}.type)
        }
    }
}
