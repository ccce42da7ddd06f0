package com.draletec.zhxf.mobile.data.model

/**
 * 区域（服务端）列表
 */
data class AreaInfo(
    val appEndpoints: List<AppEndpoints>? = null
)
