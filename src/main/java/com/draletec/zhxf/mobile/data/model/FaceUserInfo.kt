package com.draletec.zhxf.mobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 人脸比对的人员；feature 为逗号分隔的特征值
 */
@Parcelize
data class FaceUserInfo(
    val xm: String = "",
    val feature: String? = null
) : Parcelable {
    // feature 解析后的特征值，仅本地使用
    @IgnoredOnParcel
    @Transient
    var featureArray: FloatArray? = null
}
