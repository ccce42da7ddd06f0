/*
 * Resolves hostnames for OkHttp through Alibaba HTTPDNS and falls back to the system resolver.
 * init must run first: until then httpDns is null, so lookup always uses Dns.SYSTEM, pre-resolving
 * does nothing and getIpByHostAsync returns null.
 */
package com.draletec.zhxf.core.net.config.dns

import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.HttpDnsService
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.util.LogUtils
import java.net.InetAddress
import okhttp3.Dns

class AliDns : IDns {
    var httpDns: HttpDnsService? = null

    override fun init() {
        httpDns = HttpDns.getService(Ktx.app, "YOUR_ALIDNS_ACCOUNT_ID")
        httpDns?.setPreResolveAfterNetworkChanged(true)
        httpDns?.setHTTPSRequestEnabled(true)
    }

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            val hs = httpDns?.getIpByHostAsync(hostname)
            LogUtils.errorInfo("sssssssssssssssssssssss is $hs    hostname is $hostname")
            // A null or empty answer goes to the system lookup, and so does any exception from the
            // HTTPDNS call or from getAllByName, because the catch is empty.
            if (!hs.isNullOrEmpty()) {
                return InetAddress.getAllByName(hs).toList()
            }
        } catch (e: Exception) {
        }
        // Fall back to the system resolver when HTTPDNS has no answer
        return Dns.SYSTEM.lookup(hostname)
    }

    override fun setPreResolveHosts(list: ArrayList<String>) {
        httpDns?.setPreResolveHosts(list)
    }

    override fun getIpByHostAsync(host: String): String? {
        return httpDns?.getIpByHostAsync(host)
    }

}
