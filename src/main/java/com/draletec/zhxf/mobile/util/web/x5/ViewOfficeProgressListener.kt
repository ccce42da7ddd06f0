/*
 * Mirrors download progress into ai's download dialog and, when the download finishes, closes the
 * dialog and opens the file at path with QbSdk's file reader.
 */
package com.draletec.zhxf.mobile.util.web.x5

import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger
import com.draletec.zhxf.core.util.DownLoadUtil
import com.tencent.smtt.sdk.QbSdk

/**
 * 预览office文件的进度监听器
 */
class ViewOfficeProgressListener(private val ai: AndroidInterface) : DownLoadUtil.ProgressListener {
    override fun onProgress(url: String?, downloaded: Int, length: Long, path: String?, isFinish: Boolean) {
        // Dialog calls must run on the UI thread; with no current activity, the update is skipped.
        KtxActivityManger.getCurrentActivity()?.runOnUiThread {
            ai.mDownLoadDialog.setProgress(downloaded)
            if (isFinish) {
                ai.mDownLoadDialog.dismiss()
                QbSdk.openFileReader(ai.mActivity ?: KtxActivityManger.getCurrentActivity(), path, null, null)
            }
        }
    }
}
