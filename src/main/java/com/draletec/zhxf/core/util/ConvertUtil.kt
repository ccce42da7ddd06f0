/*
 * Converts density-independent pixels to whole screen pixels, rounded to the nearest pixel.
 */
package com.draletec.zhxf.core.util

import android.content.res.Resources

object ConvertUtil {
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
