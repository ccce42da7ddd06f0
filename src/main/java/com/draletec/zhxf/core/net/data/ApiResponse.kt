/*
 * The envelope of every server reply, filled by Gson from the fields code, message and data. A
 * reply succeeds when its code is SUCCESS_CODE.
 */
package com.draletec.zhxf.core.net.data

class ApiResponse<T>(val code: Int, val message: String, val data: T?) : BaseResponse<T>() {

    override fun isSucces() = code == SUCCESS_CODE

    override fun getResponseData(): T? = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = message ?: ""

    companion object {
        //请求成功的code
        const val SUCCESS_CODE = 200
    }
}
