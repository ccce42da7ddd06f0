package com.draletec.zhxf.mobile.data.model

/**
 * 课程详情
 */
data class VideoDetail(
    val id: String? = null,
    val url: String? = null,
    val mc: String? = null,
    val cjsj: String? = null,
    // 阅读量
    val ydl: Double = 0.0,
    // 课程文件，json：{"name","url"}
    val kcwjUrl: String? = null,
    var xxid: String? = null
)
