package com.draletec.zhxf.mobile.data.model

/**
 * 联动单位
 */
data class UserUnitAbout(
    val id: String? = null,
    val xm: String? = null,
    val lddwmc: String? = null,
    val lxdh: String? = null
)
