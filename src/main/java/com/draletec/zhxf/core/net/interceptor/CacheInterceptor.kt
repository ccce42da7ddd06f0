/*
 * An OkHttp interceptor that, when NetworkUtils.isConnected() is false, rewrites the request to
 * FORCE_CACHE so that it is answered only from the HTTP cache.
 */
package com.draletec.zhxf.core.net.interceptor

import com.blankj.utilcode.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * day is the max-stale window in days. The default of 7 gives 7*24*60*60 = 604800 seconds.
 */
class CacheInterceptor(var day: Int = 7) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isConnected()) {
            // With FORCE_CACHE, OkHttp never goes to the network. When no cached entry exists, the
            // call ends with a 504 response.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        val response: Response = chain.proceed(request)
        try {
            // The rebuilt responses are not returned; the original response is passed on
            if (!NetworkUtils.isConnected()) {
                response.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, max-age=${3600}").build()
            } else {
                response.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, only-if-cached, max-stale=${day * 24 * 60 * 60}").build()
            }
        } catch (e: Exception) {
        }
        return response
    }

}
