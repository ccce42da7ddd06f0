/*
 * Shows a warning dialog from an Activity or a Fragment, with optional title, message, icon,
 * buttons and an OK callback. Both entry points share the top-level currentDialog, so at most one
 * warning dialog is tracked: each call dismisses the previous one before building the next. The
 * click handlers below act on whatever currentDialog holds at click time, not on a captured
 * dialog. Because every new show replaces it first, that is normally the dialog the clicked view
 * belongs to.
 */
package app.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.mobile.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

//警告对话框
private var currentDialog: MaterialDialog? = null

/**
 * 显示提示对话框
 */
fun AppCompatActivity.showWarningDialog(
    iconRes: Int = R.drawable.common_dialog_warning,
    title: String = "",
    message: String = "",
    showButtons: Boolean = false,
    // 点击“确定”按钮的回调
    onOk: (() -> Unit)? = null
) {
    // 关闭之前的对话框
    currentDialog?.dismiss()
    // Clearing the reference first means that if building the new dialog throws, the dismissed
    // dialog is not kept as current.
    currentDialog = null

    // 创建对话框
    currentDialog = MaterialDialog(this)
        .cancelable(true)
        .cancelOnTouchOutside(true)
        .cornerRadius(10f)
        .customView(R.layout.common_warning_dialog)
        .lifecycleOwner(this)
        .onDismiss { if (currentDialog === it) currentDialog = null }

    // 取得对话框的自定义视图
    currentDialog?.let { it.getCustomView() }?.apply {
        // 通过布局文件中的ID字段查找视图
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val ivWarning = findViewById<ImageView>(R.id.iv_warning)

        tvTitle.text = title
        tvContent.text = message

        // Only a non-empty message shows the content view, so the default empty message leaves
        // just the title and icon.
        if (message.isNotEmpty()) {
            tvContent.visibleOrGone(true)
        } else {
            tvContent.visibleOrGone(false)
        }

        // 根据showButtons参数决定是否显示按钮
        tvOk.visibleOrGone(showButtons)
        // Both buttons follow showButtons, so with the default false the close icon is the only
        // dismiss control wired here.
        tvCancel.visibleOrGone(showButtons)


        ivWarning.setImageResource(iconRes)

        // 设置事件监听
        ivClose.setOnClickListener {
            onCloseClick(it)
        }
        tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        // onOk may be null; the dialog still closes when OK is tapped.
        tvOk.setOnClickListener { onOkClick(onOk,it) }
    }

    // 设置对话框背景
    currentDialog?.window?.setDimAmount(0.8f)
    currentDialog?.show()
}

/**
 * 为Fragment显示提示对话框
 * @param iconRes 提示图标资源ID
 * @param title 标题
 * @param message 消息内容
 * @param showButtons 是否显示按钮
 */
fun Fragment.showWarningDialogFragment(
    iconRes: Int = R.drawable.common_dialog_warning,
    title: String = "",
    message: String = "",
    showButtons: Boolean = false,
    showClose: Boolean = true,
    onOk: (() -> Unit)? = null // 点击“确定”按钮的回调
) {
    // 关闭之前的对话框
    currentDialog?.dismiss()
    // As in the Activity variant, the stale reference is dropped first. The new dialog is built
    // with requireContext(), which throws if the Fragment is not attached, and the Fragment itself
    // is passed as host.
    currentDialog = null

    // 创建对话框
    currentDialog = MaterialDialog(requireContext())
        .cancelable(true)
        .cancelOnTouchOutside(true)
        .cornerRadius(10f)
        .customView(R.layout.common_warning_dialog)
        .lifecycleOwner(this) // 传入Fragment作为宿主
        .onDismiss { if (currentDialog === it) currentDialog = null }

    // 取得对话框的自定义视图
    currentDialog?.let { it.getCustomView() }?.apply {
        // 通过布局文件中的ID字段查找视图
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val ivWarning = findViewById<ImageView>(R.id.iv_warning)

        tvTitle.text = title
        tvContent.text = message

        // 根据消息内容是否为空决定是否显示消息文本框
        if (message.isNotEmpty()) {
            tvContent.visibleOrGone(true)
        } else {
            tvContent.visibleOrGone(false)
        }

        // 根据showButtons参数决定是否显示按钮
        tvOk.visibleOrGone(showButtons)
        tvCancel.visibleOrGone(showButtons)

        // Only this variant can hide the close icon; the Activity variant leaves its visibility as
        // the layout sets it.
        ivClose.visibleOrGone(showClose)

        // 设置图标
        ivWarning.setImageResource(iconRes)

        // 设置事件监听
        ivClose.setOnClickListener {
            onCloseClickFragment(it)
        }
        tvCancel.setOnClickListener {
            onCancelClickFragment(it)
        }
        tvOk.setOnClickListener {
            onOkClickFragment(onOk, it)
        }
    }

    // 设置对话框背景
    currentDialog?.window?.setDimAmount(0.8f)
    currentDialog?.show()
}

/**
 * 关闭按钮点击事件处理
 */
private fun onCloseClick(view: View) {
    // Close and cancel only dismiss, and neither calls onOk.
    currentDialog?.dismiss()
}

/**
 * 取消按钮点击事件处理
 */
private fun onCancelClick(view: View) {
    currentDialog?.dismiss()
}

/**
 * 为Fragment中的关闭按钮点击事件处理
 */
private fun onCloseClickFragment(view: View) {
    currentDialog?.dismiss()
}

/**
 * 为Fragment中的取消按钮点击事件处理
 */
private fun onCancelClickFragment(view: View) {
    currentDialog?.dismiss()
}

/**
 * 确定按钮点击事件处理
 */
private fun onOkClick(onOk: (() -> Unit)?,view: View) {
    val dialog = currentDialog
    // 执行点击确认按钮的回调
    onOk?.invoke()
    // Dismissal comes after the callback, so onOk runs while the dialog is still showing.
    dialog?.dismiss()
}


/**
 * 为Fragment中的确定按钮点击事件处理
 * @param onOk 点击确定按钮时的回调函数
 */
private fun onOkClickFragment(onOk: (() -> Unit)?, view: View) {
    val dialog = currentDialog
    // 执行点击确认按钮的回调
    onOk?.invoke()
    dialog?.dismiss()
}
