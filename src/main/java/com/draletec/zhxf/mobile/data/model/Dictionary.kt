/*
 * Code-name pair that single-select lists show by its name, or as empty text when the name is
 * null.
 */
package com.draletec.zhxf.mobile.data.model

/**
 * 字典项
 */
data class Dictionary(
    val dm: String? = null,
    val mc: String? = null
) : ISingleSelect {
    override fun showName(): String = mc ?: ""
}
