/*
 * Categories of request failures that carry no server code, each with its own code and message.
 * The codes stay clear of the server's codes (200, 401, 4000, 4001) and of 10086.
 */
package com.draletec.zhxf.core.net.error

enum class Error(private val code: Int, private val err: String) {

    /**
     * 未知错误
     */
    UNKNOWN(1000, "请求失败，请稍后再试"),

    /**
     * 解析错误
     */
    PARSE_ERROR(1001, "解析错误，请稍后再试"),

    /**
     * 网络错误
     */
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),

    /**
     * 证书出错
     */
    SSL_ERROR(1004, "证书出错，请稍后再试"),

    /**
     * 连接超时
     */
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),

    /**
     * 请求取消
     */
    CANCEL(1007, "请求已取消");

    fun getValue(): String = err

    fun getKey(): Int = code
}
