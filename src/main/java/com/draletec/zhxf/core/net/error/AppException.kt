/*
 * A failed request: the server's code and message, or one of the Error categories with the
 * cause's message kept in errorLog.
 */
package com.draletec.zhxf.core.net.error

class AppException : Exception {

    var errorMsg: String //错误消息
    var errCode: Int = 0 //错误码
    var errorLog: String? //错误日志

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: Error, e: Throwable?) : super(e) {
        errCode = error.getKey()
        errorMsg = error.getValue()
        errorLog = e?.message
    }
}
