/*
 * Result of X5Util's offline install of the X5 core: onSuccess once the core reports a version,
 * onError with the failure message.
 */
package com.draletec.zhxf.mobile.util.web.x5

interface LocalInstallListener {
    fun onSuccess()
    fun onError(message: String)
}
