package com.draletec.zhxf.mobile.data.model

/**
 * 课件
 */
data class ClassroomItem(
    val ID: String? = null,
    val WARE_NAME: String? = null,
    val WARE_URL: String? = null,
    val SLT_URL: String? = null,
    // 观看次数
    var CNT: Int = 0,
    val CREATE_TIME: String? = null,
    val BZ: String? = null,
    // 学习进度（%）
    var COMP: Double = 0.0
)
