/*
 * Reports through an optional listener whether the X5 engine is ready, and starts a local install
 * when it is not initialised.
 */
package com.draletec.zhxf.mobile.util.web.x5

import com.draletec.zhxf.core.base.Ktx

object X5Config {
    fun check(listener: ((Boolean) -> Unit)? = null) {
        val x5 = X5Util(Ktx.app)
        if (!x5.isInited()) {
            // The listener hears false at once and then hears again when the install finishes, so
            // it can be called twice.
            listener?.invoke(false)
            x5.startInstallX5(object : LocalInstallListener {
                override fun onSuccess() {
                    listener?.invoke(true)
                }

                override fun onError(message: String) {
                    listener?.invoke(false)
                }
            })
        }
        else {
            listener?.invoke(true)
        }
    }
}
