/*
 * Starts Bugly crash reporting and tags each report with the device ID and model from PackageUtil,
 * so init must run before any crash is to be caught.
 */
package app.common

import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.mobile.app.XfApplication
import com.tencent.bugly.crashreport.CrashReport

object CrashReporter {

    @JvmField
    val appId = "YOUR_BUGLY_APP_ID"

    fun init() {
        val strategy = CrashReport.UserStrategy(XfApplication.instance)
        strategy.deviceID = PackageUtil.getAndroid()
        strategy.deviceModel = PackageUtil.getModel()
        CrashReport.initCrashReport(XfApplication.instance, appId, false, strategy)
    }
}
