/*
 * Single-select items implement showName to supply their displayed text.
 */
package com.draletec.zhxf.mobile.data.model

interface ISingleSelect {
    fun showName(): String
}
