// Stand-in for Matisse (Kotlin Matisse, package com.matisse; not served here): a hook given the picker
// activity and its top bar (used to style the status bar).
package com.matisse.listener

import android.view.View

fun interface MFunction<T> {
    fun accept(params: T, view: View?)
}
