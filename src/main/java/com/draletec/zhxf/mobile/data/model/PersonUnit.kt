package com.draletec.zhxf.mobile.data.model

/**
 * 单位树节点
 */
data class PersonUnit(
    val dm: String? = null,
    val mc: String? = null,
    val children: List<PersonUnit>? = null
)
