/*
 * Facts about this app and the device (process, version, package, device id and model), plus
 * starting other apps: by scheme, by package check, and APK installs through the package installer
 * or, on a rooted device, through pm.
 */
package com.draletec.zhxf.core.util

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import com.draletec.zhxf.core.base.Ktx
import java.io.File

object PackageUtil {

    fun isMainProcess(): Boolean = getPackName() == getCurrentProcessName()

    fun getCurrentProcessName(): String {
        val am = Ktx.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: getPackName()
    }

    fun getVersionName(): String =
        Ktx.app.packageManager.getPackageInfo(getPackName(), 0).versionName ?: ""

    fun getVersionCode(): Int =
        PackageInfoCompat.getLongVersionCode(Ktx.app.packageManager.getPackageInfo(getPackName(), 0)).toInt()

    fun getPackName(): String = Ktx.app.packageName

    /**
     * The device's ANDROID_ID.
     */
    fun getAndroid(): String =
        Settings.Secure.getString(Ktx.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getModel(): String = Build.MODEL

    /**
     * Whether an app with this package name is installed.
     */
    fun isAvilible(pkg: String): Boolean = try {
        Ktx.app.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Opens the app that handles this uri (for example "scheme://host/path").
     */
    fun startByScheme(uri: String?) {
        if (uri.isNullOrEmpty()) return
        try {
            Ktx.app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the APK at path to the package installer, through this app's file provider.
     */
    fun install(path: String?) {
        if (path.isNullOrEmpty()) return
        val uri = FileProvider.getUriForFile(Ktx.app, "${getPackName()}.fileprovider", File(path))
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        Ktx.app.startActivity(intent)
    }

    /**
     * Installs the APK at path silently with su and pm, then starts launchActivity (a class name
     * of this app) again.
     */
    fun installRoot(path: String?, launchActivity: String) {
        if (path.isNullOrEmpty()) return
        Thread {
            try {
                val process = Runtime.getRuntime().exec("su")
                process.outputStream.bufferedWriter().use {
                    it.write("pm install -r $path\n")
                    it.write("am start -n ${getPackName()}/$launchActivity\n")
                    it.write("exit\n")
                }
                process.waitFor()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
