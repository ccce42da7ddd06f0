/*
 * Fetches the latest version record from a URL in a coroutine on the main scope. It tells an
 * optional CheckListener whether an update exists, and when one does, shows a dialog on the
 * current activity whose confirm button starts the APK download. setCheckListener returns this, so
 * it can be chained before checkVersion.
 */
package com.draletec.zhxf.mobile.util.version

import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger
import com.draletec.zhxf.core.ext.showMessage
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.util.DownLoadUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 版本检查：取最新版本信息，有新版本时弹框提示，确认后下载安装包
 */
class VersionUtil {

    private var checkListener: CheckListener? = null

    fun setCheckListener(listener: CheckListener): VersionUtil {
        checkListener = listener
        return this
    }

    fun checkVersion(url: String) {
        MainScope().launch {
            // runCatching absorbs network exceptions: on a failure neither the listener nor the
            // user is told anything.
            runCatching { NetWork.get<AppVersion>(url) }.onSuccess { response ->
                val version = response.data
                // Both the success flag and a non-null data body are needed; a failed response or
                // a missing body calls nothing.
                if (response.isSucces && version != null) {
                    // The listener hears every valid result, including hasUpdate false, before any
                    // dialog is shown.
                    checkListener?.update(version.hasUpdate, version.updateContent)
                    if (version.hasUpdate) showUpdate(version)
                }
            }
        }
    }

    /**
     * 新版本提示，强制更新时不能取消
     */
    private fun showUpdate(version: AppVersion) {
        // With no current activity, the prompt is skipped silently. For forceUpdate, an empty
        // cancel text and cancelable false are passed to showMessage.
        KtxActivityManger.currentActivity?.showMessage(
            message = version.updateContent ?: "",
            title = "发现新版本 ${version.versionName ?: ""}",
            positiveText = "立即更新",
            listener = { DownLoadUtil().downLoadApk(version.apkUrl, null) },
            cancelText = if (version.forceUpdate) "" else "以后再说",
            cancelable = !version.forceUpdate
        )
    }

    /**
     * As a fun interface, it lets callers pass a lambda to setCheckListener.
     */
    fun interface CheckListener {
        fun update(hasVerson: Boolean, hint: String?)
    }
}

/**
 * 最新版本信息
 */
data class AppVersion(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val hasUpdate: Boolean = false,
    val forceUpdate: Boolean = false,
    val apkUrl: String? = null,
    val updateContent: String? = null
)
