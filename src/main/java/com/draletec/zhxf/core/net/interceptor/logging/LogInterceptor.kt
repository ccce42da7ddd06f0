/*
 * Logs each request (method, URL, form or JSON body) and its response (code, time taken, body) to
 * logcat. Configurator adds it when debug is on.
 */
package com.draletec.zhxf.core.net.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okio.Buffer

class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        val content = if (body == null || body is MultipartBody) "" else Buffer().also { body.writeTo(it) }.readUtf8()
        Log.d(TAG, "--> ${request.method} ${request.url} $content")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms) ${response.peekBody(MAX_BODY).string()}")
        return response
    }

    companion object {
        private const val TAG = "zhxf-http"
        private const val MAX_BODY = 1024L * 1024L
    }
}
