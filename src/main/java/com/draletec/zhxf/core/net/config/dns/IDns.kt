/*
 * A resolver OkHttp can use that can also be started, told which hosts to resolve ahead and asked
 * for a host's address without waiting.
 */
package com.draletec.zhxf.core.net.config.dns

import okhttp3.Dns

interface IDns : Dns {
    fun init()
    fun setPreResolveHosts(list: ArrayList<String>)
    fun getIpByHostAsync(host: String): String?
}
