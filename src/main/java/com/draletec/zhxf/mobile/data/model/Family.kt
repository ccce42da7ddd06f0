package com.draletec.zhxf.mobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 家庭成员
 */
@Parcelize
data class Family(
    val id: String? = null,
    val xm: String? = null,
    val sjh: String? = null,
    val dz: String? = null
) : Parcelable
