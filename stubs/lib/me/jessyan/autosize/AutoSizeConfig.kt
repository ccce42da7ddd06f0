// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served here): the settings, with the design
// width read from the manifest's meta-data "design_width_in_dp" (none: no adaptation).
package me.jessyan.autosize

import android.app.Application
import android.content.pm.PackageManager

class AutoSizeConfig private constructor() {

    /** true: text scales with the design width only, not with the system font size. */
    var isExcludeFontScale: Boolean = false

    internal val application: Application? by lazy {
        // AutoSize finds the app the same way when no one hands it over
        runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        }.getOrNull()
    }

    internal val designWidthInDp: Int by lazy {
        val app = application ?: return@lazy 0
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getInt("design_width_in_dp", 0) ?: 0
    }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
