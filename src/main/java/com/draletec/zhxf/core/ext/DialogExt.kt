/*
 * Dialogs shown from a screen: one loading dialog (layout base_loading) that showLoadingExt opens
 * or updates and dismissLoadingExt closes, and a message dialog with an OK button and an optional
 * cancel button.
 */
package com.draletec.zhxf.core.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.draletec.zhxf.core.databinding.BaseLoadingBinding

private var loadingDialog: MaterialDialog? = null
private var loadingBinding: BaseLoadingBinding? = null

fun AppCompatActivity.showLoadingExt(message: String = "请求网络中...", cancelable: Boolean = true) {
    if (isFinishing) return
    // One dialog at a time; a dialog left from another screen is replaced.
    if (loadingDialog?.windowContext !== this) {
        loadingDialog?.dismiss()
        val binding = BaseLoadingBinding.inflate(layoutInflater)
        loadingBinding = binding
        loadingDialog = MaterialDialog(this)
            .cancelOnTouchOutside(false)
            .cornerRadius(12f)
            .customView(view = binding.root)
            .lifecycleOwner(this)
            .onDismiss { dialog ->
                if (loadingDialog === dialog) {
                    loadingDialog = null
                    loadingBinding = null
                }
            }
    }
    loadingBinding?.tvTips?.text = message
    loadingDialog?.cancelable(cancelable)
    loadingDialog?.show()
}

fun AppCompatActivity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
    loadingBinding = null
}

/**
 * An empty cancelText leaves the cancel button out.
 */
fun Activity.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveText: String = "确定",
    listener: () -> Unit = {},
    cancelText: String = "取消",
    cancelListener: () -> Unit = {},
    cancelable: Boolean = true
) {
    if (isFinishing) return
    MaterialDialog(this).show {
        cancelable(cancelable)
        title(text = title)
        message(text = message)
        positiveButton(text = positiveText) { listener() }
        if (cancelText.isNotEmpty()) {
            negativeButton(text = cancelText) { cancelListener() }
        }
    }
}
