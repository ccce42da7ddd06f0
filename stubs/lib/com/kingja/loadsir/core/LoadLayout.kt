// Stand-in for LoadSir (com.kingja.loadsir, not served here): the container that holds the registered
// content and shows one state at a time (the content for SuccessCallback, else that callback's layout).
package com.kingja.loadsir.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadLayout internal constructor(
    content: View,
    onReloadListener: Callback.OnReloadListener?,
    prototypes: List<Callback>
) : FrameLayout(content.context) {

    // each layout gets its own callback instances, since a callback holds its inflated view
    private val callbacks: Map<Class<out Callback>, Callback> =
        (prototypes.map { it.javaClass.getDeclaredConstructor().newInstance() } + SuccessCallback(content))
            .associateBy<Callback, Class<out Callback>> { it.javaClass }
            .onEach { it.value.onReloadListener = onReloadListener }

    private var currentCallback: Class<out Callback>? = null

    fun showCallback(callback: Class<out Callback>) = onMain {
        val state = callbacks[callback] ?: throw IllegalArgumentException("${callback.simpleName} was not added to LoadSir")
        if (currentCallback == callback) return@onMain
        removeAllViews()
        // the content fills the place it had; a state keeps the params of its own layout
        if (state is SuccessCallback) addView(state.obtainRootView(this), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        else addView(state.obtainRootView(this))
        currentCallback = callback
    }

    fun setCallBack(callback: Class<out Callback>, transport: Transport) = onMain {
        val state = callbacks[callback] ?: throw IllegalArgumentException("${callback.simpleName} was not added to LoadSir")
        transport.order(context, state.obtainRootView(this))
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}
