package com.draletec.zhxf.mobile.data.model

/**
 * 多级字典，status 为本地选中状态
 */
data class Dictionaries(
    val title: String? = null,
    val children: List<Dictionaries> = emptyList(),
    var status: Boolean = false
)
