/*
 * Shows a progress dialog as soon as the object is built. Callers then report download progress
 * through setProgress and close the dialog with dismiss. It inflates a data-bound layout and keeps
 * both the MaterialDialog and its binding.
 */
package com.draletec.zhxf.mobile.util.web

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.draletec.zhxf.core.util.ConvertUtil
import com.draletec.zhxf.mobile.R
import app.ui.binding.WebDialogDownloadBinding

/**
 * desc : app网页文件下载时的dialog
 */
class DownLoadDialog(context: Context) {
    private var downLoadDialog: MaterialDialog? = null
    private var downLoadBinding: WebDialogDownloadBinding? = null

    init {
        val layoutDialogView = LayoutInflater.from(context).inflate(R.layout.web_dialog_download, null, false)
        downLoadBinding = DataBindingUtil.bind(layoutDialogView)
        // Back press and outside taps are disabled, and the width is capped at 320dp converted to
        // pixels.
        downLoadDialog = MaterialDialog(context)
            .cornerRadius(10f)
            .customView(view = layoutDialogView, noVerticalPadding = true, dialogWrapContent = true)
            .maxWidth(literal = ConvertUtil.dp2px(320f))
            .cancelable(false)
            .cancelOnTouchOutside(false)
        downLoadDialog?.show()
    }

    fun dismiss() {
        downLoadDialog?.dismiss()
    }

    fun setProgress(progress: Int) {
        // The value goes straight to the bound progressBar, so its scale follows that bar's max.
        downLoadBinding?.progressBar?.progress = progress
    }
}
