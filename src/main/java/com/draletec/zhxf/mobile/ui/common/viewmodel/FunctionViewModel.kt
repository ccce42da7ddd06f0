/*
 * Loads the app's function categories from the server and publishes the parsed list through
 * mFunctionData. listFunction builds the optional key parameter, posts to the resource endpoint,
 * and decodes the JSON with an explicit TypeToken so the generic list type is kept. requestNet
 * receives both the request block and the target live data.
 */
package com.draletec.zhxf.mobile.ui.common.viewmodel

import android.util.ArrayMap
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.FunctionClassify
import com.google.gson.reflect.TypeToken

class FunctionViewModel : CommonViewModel() {
    val mFunctionData: UnPeekLiveData<List<FunctionClassify>> = UnPeekLiveData()

    fun listFunction(key: String? = null) {
        val params = ArrayMap<String, Any>()
        // When key is null, it is left out of params entirely.
        key?.let { params["key"] = it }
        requestNet({
            val client = NetWork.restClient("bysystem/resource/app/all", params)
            val json = client.service.post(client.mUrl, client.mParams)
            val type = object : TypeToken<ApiResponse<List<FunctionClassify>>>() {}.type
            GsonUtil.fromJson<ApiResponse<List<FunctionClassify>>>(json, type)
        }, mFunctionData)

    }

}
