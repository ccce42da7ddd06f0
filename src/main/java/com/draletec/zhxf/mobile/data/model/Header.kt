package com.draletec.zhxf.mobile.data.model

/**
 * 传给 H5 的请求头
 */
data class Header(
    val bytoken: String?,
    val byunit: String?,
    val authorization: String?
)
