package com.draletec.zhxf.mobile.data.model

/**
 * 传给 H5 的登录头、用户信息和版本
 */
data class AndroidCallJsUserData(
    val header: Header,
    val userInfo: UserInfo?,
    val versionCode: String,
    val versionName: String?
)
