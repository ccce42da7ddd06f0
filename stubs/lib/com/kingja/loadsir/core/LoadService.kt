// Stand-in for LoadSir (com.kingja.loadsir, not served here): the handle a register call returns.
package com.kingja.loadsir.core

import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadService<T> internal constructor(val loadLayout: LoadLayout) {

    fun showSuccess() = loadLayout.showCallback(SuccessCallback::class.java)

    fun showCallback(callback: Class<out Callback>) = loadLayout.showCallback(callback)

    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> = apply {
        loadLayout.setCallBack(callback, transport)
    }
}
