package com.draletec.zhxf.mobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 视频播放页的数据；tye 为来源（video_kt 课件，video_web 网页课程）
 */
@Parcelize
data class CommonVideoDetail(
    var tye: String? = null,
    var name: String? = null,
    var url: String? = null,
    var desc: String? = null,
    var id: String? = null,
    var xxid: String? = null,
    var watchTime: Int = 0,
    var createTime: String? = null
) : Parcelable
