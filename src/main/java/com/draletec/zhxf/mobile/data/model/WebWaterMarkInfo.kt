package com.draletec.zhxf.mobile.data.model

/**
 * 传给 H5 的水印信息
 */
data class WebWaterMarkInfo(
    val url: String,
    val locationName: String,
    val time: String,
    val username: String?
)
