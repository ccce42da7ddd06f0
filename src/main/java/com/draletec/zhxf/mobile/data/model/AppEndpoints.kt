package com.draletec.zhxf.mobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 区域的接口和 H5 地址，选中后缓存在 MMKV 的 key_area_data
 */
@Parcelize
data class AppEndpoints(
    val epName: String? = null,
    val appH5: String? = null,
    val httpEp: String? = null,
    val epCode: String? = null,
    // 本地保存的接口地址（httpEp）
    var httpLocalUrl: String? = null
) : Parcelable
