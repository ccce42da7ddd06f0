package com.draletec.zhxf.mobile.data.model

/**
 * 通讯录的部门 / 人员
 */
data class Dept(
    val ID: String? = null,
    val SFZH: String? = null,
    val MC: String? = null,
    val XM: String? = null,
    val GWDMMC: String? = null,
    val IMG_URL: String? = null,
    val STATEMC: String? = null,
    val XJMC: String? = null,
    val SJH: String? = null,
    val SSDWMC: String? = null
)
