package com.draletec.zhxf.mobile.data.model

/**
 * 专家
 */
data class UserProfessor(
    val id: String? = null,
    val xm: String? = null,
    val gzdw: String? = null,
    val lxdh: String? = null,
    val zjjs: String? = null
)
