// Stand-in for Alibaba Cloud HTTPDNS (com.alibaba.sdk.android.httpdns, not served here): keeps the
// IPs it resolved (system DNS, on a background thread); getIpByHostAsync answers from that cache at
// once and, on a miss, starts a lookup and answers null, as the real service does.
package com.alibaba.sdk.android.httpdns

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class HttpDnsService internal constructor(private val context: Context) {

    private val cache = ConcurrentHashMap<String, String>()
    private val resolving = ConcurrentHashMap.newKeySet<String>()
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "httpdns").apply { isDaemon = true } }
    private var preResolveHosts: List<String> = emptyList()
    private var networkReceiver: BroadcastReceiver? = null

    /** Only the system resolver is used here, so there is no HTTP/HTTPS choice to make. */
    fun setHTTPSRequestEnabled(enabled: Boolean) {}

    @Suppress("DEPRECATION")
    fun setPreResolveAfterNetworkChanged(enable: Boolean) {
        networkReceiver?.let { context.unregisterReceiver(it) }
        networkReceiver = if (!enable) null else object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                cache.clear()
                preResolveHosts.forEach { resolve(it) }
            }
        }.also { context.registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)) }
    }

    fun setPreResolveHosts(hosts: ArrayList<String>) {
        preResolveHosts = hosts.toList()
        hosts.forEach { resolve(it) }
    }

    fun getIpByHostAsync(host: String): String? = cache[host] ?: run { resolve(host); null }

    private fun resolve(host: String) {
        if (!resolving.add(host)) return
        executor.execute {
            try {
                val addresses = InetAddress.getAllByName(host)
                (addresses.firstOrNull { it is Inet4Address } ?: addresses.firstOrNull())?.hostAddress?.let { cache[host] = it }
            } catch (e: Exception) {
                // unresolved: the caller falls back to its own resolver
            } finally {
                resolving.remove(host)
            }
        }
    }
}
