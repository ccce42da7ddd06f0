package com.draletec.zhxf.mobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 登录结果：请求头所需的令牌，缓存在 MMKV 的 key_userToken
 */
@Parcelize
data class LoginInfo(
    val authorization: String = "",
    val byunit: String = "",
    val bytoken: String? = null
) : Parcelable
