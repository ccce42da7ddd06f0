/*
 * Function object returning a newly constructed DateSelectUtil on each invocation, never a cached
 * one.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import app.common.DateSelectUtil

object DefaultHolderFactory : () -> DateSelectUtil {
    override fun invoke(): DateSelectUtil {
        return DateSelectUtil()
    }
}
