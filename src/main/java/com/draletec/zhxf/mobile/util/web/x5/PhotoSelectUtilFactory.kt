/*
 * Each invoke returns a new PhotoSelectUtil; no instance is cached or shared.
 */
package com.draletec.zhxf.mobile.util.web.x5

import com.draletec.zhxf.core.util.photo.PhotoSelectUtil

object PhotoSelectUtilFactory: ()-> PhotoSelectUtil {
    override fun invoke(): PhotoSelectUtil {
        return PhotoSelectUtil()
    }
}
