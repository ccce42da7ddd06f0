// Stand-in for Alibaba Cloud HTTPDNS (com.alibaba.sdk.android.httpdns, not served here): one
// service per account, resolving through the system DNS (InetAddress).
package com.alibaba.sdk.android.httpdns

import android.content.Context

object HttpDns {
    private val services = HashMap<String, HttpDnsService>()

    @JvmStatic
    @Synchronized
    fun getService(context: Context, accountId: String): HttpDnsService =
        services.getOrPut(accountId) { HttpDnsService(context.applicationContext ?: context) }
}
