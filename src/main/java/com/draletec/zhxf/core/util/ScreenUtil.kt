/*
 * Screen size in pixels, from the application's display metrics.
 */
package com.draletec.zhxf.core.util

import com.draletec.zhxf.core.base.Ktx

object ScreenUtil {
    fun getScreenWidth(): Int = Ktx.app.resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = Ktx.app.resources.displayMetrics.heightPixels
}
