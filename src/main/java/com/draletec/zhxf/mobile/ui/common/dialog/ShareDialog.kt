/*
 * Builds a bottom-sheet share dialog on the first call to show and keeps it for reuse, re-showing
 * the same instance on later calls. Three text buttons are wired on each show: one only
 * dismisses, and the other two hand that show's title, content and url to ShareDispatcher with
 * codes 1 and 2 and then dismiss. Used as a LifecycleObserver, it dismisses and drops the dialog
 * when its lifecycle is destroyed, so the next show builds a fresh one.
 */
package com.draletec.zhxf.mobile.ui.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.draletec.zhxf.mobile.R
import app.ui.binding.CommonDialogShareBinding
import app.mobile.share.util.ShareDispatcher

/**
 * 说明: 共用分享弹窗
 */

class ShareDialog() : LifecycleObserver {
    /**
     * Stays null until the first show and again after destory. Its nullness decides whether show
     * builds or reuses the dialog.
     */
    private var shareDialog: MaterialDialog? = null

    private var mShareBinding: CommonDialogShareBinding? = null

    fun show(
        context: Context,
        title: String?,
        content: String?,
        url: String?,
    ) {
        shareDialog?.let {
            it.show()
        } ?: run {
            // Inflated from the application context with no parent, then attached as the dialog's
            // custom view.
            val rootView = LayoutInflater
                .from(context.applicationContext)
                .inflate(R.layout.common_dialog_share, null, false)
            mShareBinding = DataBindingUtil.bind(rootView)
            shareDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                cornerRadius(20f)
                customView(
                    view = rootView,
                    noVerticalPadding = true
                )
                show()
            }
        }
        // Listeners are set after the dialog is shown, on each show, so each share sends what it
        // was given.
        mShareBinding?.run {
            wechatText.setOnClickListener { onCancelClick(it) }
            qqText.setOnClickListener { onShareClick(context, title, content, url, it) }
            cancelText.setOnClickListener {
                onShareSecondaryClick(context, title, content, url, it)
            }

        }
    }

    /**
     * Runs only if this object was added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destory() {
        shareDialog?.dismiss()
        shareDialog = null
    }

    private fun onCancelClick(view: View) {
        shareDialog?.dismiss()
    }

    private fun onShareClick(
        context: Context,
        title: String?,
        content: String?,
        url: String?,
        view: View
    ) {
        // Each share handler dismisses the dialog after dispatching.
        ShareDispatcher.send(1, context, title, content, url)
        shareDialog?.dismiss()
    }

    private fun onShareSecondaryClick(
        context: Context,
        title: String?,
        content: String?,
        url: String?,
        view: View
    ) {
        ShareDispatcher.send(2, context, title, content, url)
        shareDialog?.dismiss()
    }
}
