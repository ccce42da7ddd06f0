// Stand-in for LoadSir (com.kingja.loadsir, not served here): a state layout (loading, error, empty…)
// that a LoadLayout swaps in over the registered content; a tap on it asks for a reload.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class Callback {

    fun interface OnReloadListener {
        fun onReload(reloadView: View?)
    }

    private var rootView: View? = null
    internal var onReloadListener: OnReloadListener? = null

    /** Layout of this state. */
    protected abstract fun onCreateView(): Int

    /** Return true to swallow the tap instead of asking for a reload. */
    open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    /** This state's view, inflated once per LoadLayout. */
    internal open fun obtainRootView(parent: ViewGroup): View = rootView ?: LayoutInflater.from(parent.context)
        .inflate(onCreateView(), parent, false).also { view ->
            view.setOnClickListener { v ->
                if (!onReloadEvent(v.context, view)) onReloadListener?.onReload(v)
            }
            rootView = view
        }
}
