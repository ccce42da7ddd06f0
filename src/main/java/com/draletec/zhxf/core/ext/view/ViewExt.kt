/*
 * Visibility helpers for views.
 */
package com.draletec.zhxf.core.ext.view

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * VISIBLE when flag is true, otherwise GONE.
 */
fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/**
 * VISIBLE when flag is true, otherwise INVISIBLE (the view keeps its space).
 */
fun View.visibleOrInvisible(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.INVISIBLE
}
