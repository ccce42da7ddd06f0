/*
 * Callback contract for receiving a web page's title as a string.
 */
package com.draletec.zhxf.mobile.util.web.listener

interface WebListener {
    fun setTitle(title: String)
}
