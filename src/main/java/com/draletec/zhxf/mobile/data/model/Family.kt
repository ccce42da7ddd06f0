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
    val dz: String? = null,
    // 家庭关系代码、名称
    val gx: String? = null,
    val gxMc: String? = null
) : Parcelable
