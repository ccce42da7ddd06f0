/*
 * OkHttp interceptor: each request whose host is in FIXED_HOSTS is sent to the configured server
 * instead, and all other requests pass through untouched.
 */
package app.net

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 服务器设置：系统属性 "zhxf.server"(如 http://127.0.0.1:8080/) 设置后，发往代码中固定地址的请求
 * 改发到该服务器(替换协议、主机和端口，路径不变)。
 */
object ServerSetting : Interceptor {

    const val KEY = "zhxf.server"

    private val FIXED_HOSTS = setOf(
        "203.0.113.10", "server.example", "customer.example", "vendor.example",
        "update.example", "updates.example", "assets.example"
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The property is read on every request, so a change takes effect at once; an unset or
        // malformed value gives null and turns redirection off.
        val server = System.getProperty(KEY)?.toHttpUrlOrNull()
        if (server == null || request.url.host !in FIXED_HOSTS) return chain.proceed(request)
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
