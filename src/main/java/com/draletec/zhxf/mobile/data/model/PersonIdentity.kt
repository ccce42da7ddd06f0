/*
 * Identity as a code-name pair; single-select lists show its name, or empty text when none.
 */
package com.draletec.zhxf.mobile.data.model

/**
 * 人员身份
 */
data class PersonIdentity(
    val dm: String? = null,
    val mc: String? = null
) : ISingleSelect {
    override fun showName(): String = mc ?: ""
}
