package com.draletec.zhxf.mobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户所属单位（UserInfo.unit）及根单位（UserInfo.root）
 */
@Parcelize
data class UserInfoUnit(
    val mc: String? = null,
    val dm: String? = null,
    val jglx: String? = null
) : Parcelable
