package com.draletec.zhxf.mobile.data.model

/**
 * 体脂秤用户基本信息；sex：1 男，2 女
 */
data class UserBodyInfo(
    val age: Double = 0.0,
    val height: Double = 0.0,
    val sex: Double = 0.0
)
