/*
 * A token-invalid event: the response code and the message to show.
 */
package com.draletec.zhxf.core.base.data

data class TokenStatus(val code: Int, val msg: String?)
