// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served here): sets the density so that the
// screen width equals the design width in dp; without a design width nothing changes.
package me.jessyan.autosize

import android.content.res.Resources

object AutoSizeCompat {

    @JvmStatic
    fun autoConvertDensityOfGlobal(resources: Resources) {
        val config = AutoSizeConfig.getInstance()
        val designWidth = config.designWidthInDp
        if (designWidth <= 0) return
        val system = Resources.getSystem().displayMetrics
        val density = system.widthPixels.toFloat() / designWidth
        val fontScale = if (config.isExcludeFontScale) 1f else system.scaledDensity / system.density
        listOfNotNull(resources, config.application?.resources).forEach {
            it.displayMetrics.density = density
            it.displayMetrics.densityDpi = (density * 160).toInt()
            it.displayMetrics.scaledDensity = density * fontScale
        }
    }
}
