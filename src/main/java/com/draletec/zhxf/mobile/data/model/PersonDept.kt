/*
 * Subordinate department as a code-name pair; single-select lists show its name, or empty text
 * when none.
 */
package com.draletec.zhxf.mobile.data.model

/**
 * 下级部门
 */
data class PersonDept(
    val dm: String? = null,
    val mc: String? = null
) : ISingleSelect {
    override fun showName(): String = mc ?: ""
}
