/*
 * Passes phone-number and 18-digit ID card checks to w0 and returns its boolean result unchanged.
 */
package com.draletec.zhxf.core.util

import f.f.a.c.w0

object RegexUtil {
    fun isMobileExact(phone: String): Boolean{
        return w0.g(phone)
    }

    fun isIDCard18Exact(idCard:String): Boolean{
        return w0.e(idCard)
    }
}
