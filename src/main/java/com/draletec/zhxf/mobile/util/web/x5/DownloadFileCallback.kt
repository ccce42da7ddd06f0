/*
 * Progress of a file a page asked to download (downloadFile): when it ends, a toast tells where the
 * file was saved, or that the download failed.
 */
package com.draletec.zhxf.mobile.util.web.x5

import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger
import com.draletec.zhxf.core.util.DownLoadUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.mobile.R

class DownloadFileCallback : DownLoadUtil.ProgressListener {
    override fun onProgress(url: String?, downloaded: Int, length: Long, path: String?, isFinish: Boolean) {
        if (!isFinish) return
        KtxActivityManger.getCurrentActivity()?.runOnUiThread {
            if (path.isNullOrEmpty()) ToastUtils.showShort(R.string.web_download_failed)
            else ToastUtils.showShort(Ktx.app.getString(R.string.web_download_saved, path))
        }
    }
}
