package com.draletec.zhxf.mobile.data.model

/**
 * 轮播图
 */
data class BannerBean(
    val url: String = ""
)
