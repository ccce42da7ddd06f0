/*
 * Fetches the visitor QR content from the server and passes the parsed reply to requestNet, which
 * targets mQrData.
 */
package com.draletec.zhxf.mobile.ui.common.viewmodel

import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.google.gson.reflect.TypeToken

/**
 * 类名称：VisitorViewModel
 * 类描述：访客扫码码内容加载
 */
class VisitorViewModel : BaseViewModel() {

    val mQrData = UnPeekLiveData<String>()

    /** 加载二维码内容 */
    fun getQrContent() {
        requestNet({
            // Builds the client for this endpoint with null parameters; its mUrl and mParams feed
            // the post below.
            val client = NetWork.restClient("core/communication/visitor/qr", null)
            // POST 请求，返回的 JSON 解析为 ApiResponse
            val json = client.service.post(client.mUrl, client.mParams)
            // The anonymous TypeToken subclass keeps the String type argument at runtime, so Gson
            // can build ApiResponse<String> despite erasure.
            GsonUtil.fromJson<ApiResponse<String>>(json, object : TypeToken<ApiResponse<String>>() {}.type)
        }, mQrData)
    }
}
