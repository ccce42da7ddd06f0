package com.draletec.zhxf.mobile.data.model

/**
 * 工作通知 / 通知公告
 */
data class TzInfo(
    val id: String? = null,
    val msgTitle: String? = null,
    val sendTime: String? = null,
    val fbdwMc: String? = null,
    val msgCategory: String? = null,
    val msgContent: String? = null,
    val openPage: String? = null,
    val READ_FLAG: Int? = null
)
