/*
 * Passes phone-number and 18-digit ID card checks to RegexUtils and returns its boolean result unchanged.
 */
package com.draletec.zhxf.core.util

import com.blankj.utilcode.util.RegexUtils

object RegexUtil {
    fun isMobileExact(phone: String): Boolean{
        return RegexUtils.isMobileExact(phone)
    }

    fun isIDCard18Exact(idCard:String): Boolean{
        return RegexUtils.isIDCard18Exact(idCard)
    }
}
