/*
 * System services read from a Context.
 */
package com.draletec.zhxf.core.ext

import android.content.Context
import android.view.WindowManager

fun getWindowManager(context: Context): WindowManager? =
    context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
