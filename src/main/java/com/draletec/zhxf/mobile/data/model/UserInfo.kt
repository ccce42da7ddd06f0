package com.draletec.zhxf.mobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 登录用户信息，缓存在 MMKV 的 key_userInfo，并整体传给 H5 页面
 */
@Parcelize
data class UserInfo(
    val depart: String? = null,
    val departName: String? = null,
    val idNumber: String? = null,
    val username: String? = null,
    val phone: String? = null,
    val rysf: String? = null,
    val rysfMc: String? = null,
    val unit: UserInfoUnit? = null,
    val root: UserInfoUnit? = null,
    val sysRoleList: List<PersonRole>? = null,
    val qjjlStatAllCount: Double = 0.0,
    val qjjlStatAllYearRest: Double = 0.0,
    val gzxxJbzwmc: String? = null,
    val gzxxGwmc: String? = null,
    val imgUrl: String? = null,
    val faceImgUrl: String? = null,
    // 单位类型，传给 H5 前由 unit.jglx 赋值
    var dwLx: String? = null
) : Parcelable
