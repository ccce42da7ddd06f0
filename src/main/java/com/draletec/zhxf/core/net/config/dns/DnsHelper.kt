/*
 * Holds the app's HTTP DNS resolver (AliDns). dns stays null until init runs, so OkHttp keeps the
 * system resolver while HTTP DNS is off.
 */
package com.draletec.zhxf.core.net.config.dns

import okhttp3.Dns

object DnsHelper {

    private val mDns: IDns = AliDns()

    var dns: Dns? = null
        private set

    fun init() {
        mDns.init()
        dns = mDns
    }

    fun setPreResolveHosts(list: List<String>) {
        mDns.setPreResolveHosts(ArrayList(list))
    }

    fun getIpByHostAsync(host: String): String? = mDns.getIpByHostAsync(host)
}
