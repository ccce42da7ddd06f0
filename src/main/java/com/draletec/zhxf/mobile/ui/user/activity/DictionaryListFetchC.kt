/*
 * Suspending call that posts the stored parameter map to zhxfz_api/sys/param/all and parses the
 * JSON reply into a dictionary-list response.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.util.ArrayMap
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.Dictionary

class DictionaryListFetchC(private val map: ArrayMap<String, Any>) {
    suspend operator fun invoke(): BaseResponse<List<Dictionary>> {
        val client = NetWork.restClient("zhxfz_api/sys/param/all", map)
        // the service answers with raw JSON, parsed here into the dictionary list
        val json = client.service.post(client.mUrl, client.mParams)
        // The token supplies the full generic type, which a class literal would lose to erasure.
        return GsonUtil.fromJson(json, DictionaryListTypeTokenC().type)
    }
}
