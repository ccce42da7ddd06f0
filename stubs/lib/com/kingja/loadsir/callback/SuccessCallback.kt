// Stand-in for LoadSir (com.kingja.loadsir, not served here): the "success" state, which is the
// registered content view itself.
package com.kingja.loadsir.callback

import android.view.View
import android.view.ViewGroup

class SuccessCallback(private val content: View) : Callback() {
    override fun onCreateView(): Int = 0
    override fun obtainRootView(parent: ViewGroup): View = content
}
