/*
 * Sends QR-code login requests for an id and reports their results through two live data fields.
 * login posts the id to core/login/loginQrcode and hands the parsed LoginInfo reply to requestNet
 * with mLogin. loginScan posts to core/login/scannedLoginQrcode and ignores success, but on
 * failure shows the error message and sets mLoginScan to null.
 */
package com.draletec.zhxf.mobile.ui.common.viewmodel

import app.util.createEmptyParams
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.google.gson.reflect.TypeToken

class QrLoginViewModel : BaseViewModel() {
    /**
     * The only write in this class is null, from loginScan's error branch.
     */
    val mLoginScan = UnPeekLiveData<String?>()
    val mLogin = UnPeekLiveData<LoginInfo>()

    fun login( id: String) {
        val params = createEmptyParams()
        params.put("id", id)
        requestNet(
            {
                // Posts the parameters and parses the JSON reply
                val client = NetWork.restClient("core/login/loginQrcode", params)
                val response = client.service.post(client.mUrl, client.mParams)
                val result: ApiResponse<LoginInfo> =
                    GsonUtil.fromJson(response, object : TypeToken<ApiResponse<LoginInfo>>() {}.type)
                result
            },
            mLogin
        )
    }

    fun loginScan(id: String) {
        request(
            {
                createEmptyParams().run {
                    put("id", id)
                    val client = NetWork.restClient("core/login/scannedLoginQrcode", this)
                    val response = client.service.post(client.mUrl, client.mParams)
                    val result: ApiResponse<String> =
                        GsonUtil.fromJson(response, object : TypeToken<ApiResponse<String>>() {}.type)
                    // The labelled return exits run and makes the parsed response the request
                    // block's result.
                    return@request result
                }
            }, { _: String? ->
            }, {
                ToastUtils.showShort(it.errorMsg)
                mLoginScan.value = null
            },
            true
        )
    }


}
