// Stand-in for LoadSir (com.kingja.loadsir, not served here): keeps the app-wide state callbacks and
// registers a target view, wrapping it in a LoadLayout that swaps states over it.
package com.kingja.loadsir.core

import android.view.View
import android.view.ViewGroup
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(internal val callbacks: List<Callback>) {

    fun <T> register(target: Any, onReloadListener: Callback.OnReloadListener?): LoadService<T> {
        val content = target as? View ?: throw IllegalArgumentException("LoadSir can register a View, not $target")
        val parent = content.parent as? ViewGroup
        val index = parent?.indexOfChild(content) ?: 0
        val params = content.layoutParams
        parent?.removeView(content)
        val layout = LoadLayout(content, onReloadListener, callbacks)
        if (params != null) parent?.addView(layout, index, params) else parent?.addView(layout, index)
        layout.showCallback(com.kingja.loadsir.callback.SuccessCallback::class.java)
        return LoadService(layout)
    }

    class Builder internal constructor() {
        private val callbacks = mutableListOf<Callback>()

        fun addCallback(callback: Callback): Builder = apply { callbacks.add(callback) }

        fun commit() {
            default = LoadSir(callbacks.toList())
        }
    }

    companion object {
        @Volatile
        private var default = LoadSir(emptyList())

        @JvmStatic
        fun getDefault(): LoadSir = default

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
