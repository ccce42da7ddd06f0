// Stand-in for LoadSir (com.kingja.loadsir, not served here): work done on a state's view.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View

fun interface Transport {
    fun order(context: Context, view: View)
}
