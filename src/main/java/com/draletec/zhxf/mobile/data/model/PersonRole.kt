/*
 * Role as a code-name pair that single-select lists show by name; it is Parcelable so UserInfo,
 * which holds a list of roles, can be parceled.
 */
package com.draletec.zhxf.mobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 角色
 */
@Parcelize
data class PersonRole(
    val dm: String? = null,
    val mc: String? = null
) : ISingleSelect, Parcelable {
    override fun showName(): String = mc ?: ""
}
