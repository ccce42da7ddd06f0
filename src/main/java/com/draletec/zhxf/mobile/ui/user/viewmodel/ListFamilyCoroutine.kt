/*
 * Fetches a page of Family records by posting the caller's parameter map to the family list
 * endpoint. Calling the instance suspends while the rest client posts its URL and params, then
 * decodes the JSON string reply with Gson into an ApiResponse of PagerResponse<Family>.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.Family
import com.google.gson.reflect.TypeToken

class ListFamilyCoroutine(private val map: ArrayMap<String, Any?>) {

    suspend operator fun invoke(): BaseResponse<PagerResponse<Family>> {
        // Request method; only a "downLoad" response is returned without parsing
        val method = "post"
        val client = NetWork.restClient("zhxfz_api/ryJtxx/list", map)
        val json = client.service.post(client.mUrl, client.mParams)
        return if (method == "downLoad") {
            json as ApiResponse<PagerResponse<Family>>
        } else {
            // An anonymous TypeToken subclass keeps the nested generic type at runtime, so Gson
            // builds Family objects inside the pager instead of plain maps.
            GsonUtil.fromJson(json as String?, object : TypeToken<ApiResponse<PagerResponse<Family>>>() {}.type)
        }
    }
}
