/*
 * The empty page of a LoadSir load service (layout common_empty).
 */
package com.draletec.zhxf.core.util.loadCallBack

import com.draletec.zhxf.core.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.common_empty
}
