/*
 * Forwards resource-id and string messages to the utilcode ToastUtils class.
 */
package com.draletec.zhxf.core.util

object ToastUtils {

    fun showLong(resId: Int) {
        com.blankj.utilcode.util.ToastUtils.showLong(resId)
    }

    fun showShort(resId: Int) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId)
    }

    fun showLong(msg: String?) {
        // Null or empty strings are skipped, while the resource-id overloads pass every id
        // through.
        if (!msg.isNullOrEmpty()) {
            com.blankj.utilcode.util.ToastUtils.showLong(msg)
        }
    }

    fun showShort(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            com.blankj.utilcode.util.ToastUtils.showShort(msg)
        }
    }
}
