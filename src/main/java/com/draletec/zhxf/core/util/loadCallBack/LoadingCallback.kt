/*
 * The loading page of a LoadSir load service (layout common_loading).
 */
package com.draletec.zhxf.core.util.loadCallBack

import com.draletec.zhxf.core.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.common_loading
}
