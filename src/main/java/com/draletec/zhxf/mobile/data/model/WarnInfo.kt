package com.draletec.zhxf.mobile.data.model

/**
 * 预警 / 提醒
 */
data class WarnInfo(
    val id: String? = null,
    val yjtsnr: String? = null,
    val cssj: String? = null,
    val sjdxId: String? = null,
    val openPage: String? = null,
    val READ_FLAG: Int? = null,
    // 处理状态：4 待处理，5 已处理
    var clzt: Int? = null,
    val sfxsdjcl: Boolean = false
)
