package com.draletec.zhxf.mobile.data.model

/**
 * 个人基本信息
 */
data class UserDataInfo(
    val imgUrl: String? = null,
    val xm: String? = null,
    val xbMc: String? = null,
    val csrq: String? = null,
    val mzMc: String? = null,
    val sjh: String? = null,
    val jtzz: String? = null,
    val dzyx: String? = null,
    val sfzh: String? = null,
    val bmMc: String? = null,
    val gwMc: String? = null,
    val zjMc: String? = null,
    val xlMc: String? = null,
    val zzmmMc: String? = null,
    val cjgzrq: String? = null,
    val bz: String? = null
)
