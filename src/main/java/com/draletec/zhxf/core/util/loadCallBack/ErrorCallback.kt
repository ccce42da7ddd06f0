/*
 * The error page of a LoadSir load service (layout common_error).
 */
package com.draletec.zhxf.core.util.loadCallBack

import com.draletec.zhxf.core.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.common_error
}
