/*
 * Helpers for hiding the soft keyboard, setting up a RecyclerView with decorations picked by
 * layout type, and driving LoadSir load states. loadServiceInit registers a view and shows its
 * content at once. showEmpty and showError first apply any custom text or icon to their callback
 * layout, then switch to that state.
 */
package com.draletec.zhxf.core.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.draletec.zhxf.core.R
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.util.ConvertUtil
import com.draletec.zhxf.core.util.decoration.GridSpaceItemDecoration
import com.draletec.zhxf.core.util.decoration.StaggeredItemDecoration
import com.draletec.zhxf.core.util.loadCallBack.EmptyCallback
import com.draletec.zhxf.core.util.loadCallBack.ErrorCallback
import com.draletec.zhxf.core.util.loadCallBack.LoadingCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import lib.recyclerview.divider.DividerDecorationFactory

fun hideSoftKeyboard(activity: Activity?) {
    // Nothing happens when activity is null or nothing in it has focus, because the window token
    // comes from the focused view.
    activity?.let {
        val view = it.currentFocus
        if (view != null) {
            val imm: InputMethodManager =
                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        }
    }
}

fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>,
    driver: Float = 1f, color: Int = 0,
    hideLastDivider: Boolean = false, gridRowSpacing: Float = 0f, gridNum: Int = 3
): RecyclerView =
    apply {
        layoutManager = layoutManger
        adapter = bindAdapter
        if (layoutManger is StaggeredGridLayoutManager) {
            addItemDecoration(StaggeredItemDecoration( gridRowSpacing))
        } else if (layoutManger is GridLayoutManager) {
            addItemDecoration(GridSpaceItemDecoration( gridRowSpacing, gridNum))
        } else {
            // Plain list: divider line of the given thickness (dp) and color
            val decoration = DividerDecorationFactory.instance.createSimple()
                .size(ConvertUtil.dp2px(driver))
                .color(color)

            if (hideLastDivider) {
                decoration.hideLastDivider()
            }

            // Each call adds another decoration, so calling init twice on the same RecyclerView
            // stacks the spacing or dividers.
            addItemDecoration(decoration.build())
        }
        // With a null item animator, adapter add, remove and change updates appear without
        // animation.
        itemAnimator = null


    }

fun loadServiceInit(view: View, callback: (() -> Unit)?): LoadService<Any> = LoadSir.getDefault()
    .register<Any>(view, object : Callback.OnReloadListener {
        override fun onReload(reloadView: View?) {
            // A null callback makes retry taps on a state view do nothing.
            callback ?: return
            callback()
        }
    }).apply { showSuccess() }

fun LoadService<*>.showEmpty(message: String = "", icon: Int? = null) {
    // An empty message or a null icon keeps the layout's defaults. For example, showEmpty("No
    // data") changes only tvMessage.
    if (message.length > 0) {
        setCallBack(EmptyCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tvMessage).text = message
        }
    }
    icon?.let {
        setCallBack(EmptyCallback::class.java) { _, view ->
            view.findViewById<ImageView>(R.id.ivEmpty).setImageResource(it)
        }
    }
    showCallback(EmptyCallback::class.java)
}


fun LoadService<*>.showError(message: String = "", icon: Int? = null) {
    // Works the same as showEmpty, but on the error layout's tvWarning and ivError.
    if (message.length > 0) {
        setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tvWarning).text = message
        }
    }
    icon?.let {
        setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<ImageView>(R.id.ivError).setImageResource(it)
        }
    }
    showCallback(ErrorCallback::class.java)
}

fun LoadService<*>.showLoading() = showCallback(LoadingCallback::class.java)


fun hideSoftKeyboard(view: View) {

    // Uses the application context from Ktx.app, so no Activity is needed.
    val imm: InputMethodManager =
        Ktx.app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
