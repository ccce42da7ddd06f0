/*
 * Function object that builds a fresh PhotoSelectUtil every time it is invoked.
 */
package com.draletec.zhxf.mobile.util.web

import com.draletec.zhxf.core.util.photo.PhotoSelectUtil

object PhotoSelectUtilInitializer : () -> PhotoSelectUtil{

    override fun invoke(): PhotoSelectUtil {
        return PhotoSelectUtil()
    }
}
