// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served here): an OkHttp
// interceptor that sends every request to the global domain (its scheme, host and port; its path
// segments go before the request's path) unless the URL carries "#url_ignore", which is stripped
// and the URL sent as it is.
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

class RetrofitUrlManager private constructor() {

    @Volatile
    private var globalDomain: HttpUrl? = null

    private val interceptor = Interceptor { chain -> chain.proceed(processRequest(chain.request())) }

    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(interceptor)

    fun setGlobalDomain(globalDomain: String?) {
        this.globalDomain = globalDomain?.toHttpUrlOrNull()
            ?: throw IllegalArgumentException("You've configured an invalid url : $globalDomain")
    }

    private fun processRequest(request: Request): Request {
        val url = request.url.toString()
        if (url.contains(IDENTIFICATION_IGNORE)) {
            return request.newBuilder().url(url.replace(IDENTIFICATION_IGNORE, "")).build()
        }
        val domain = globalDomain ?: return request
        val builder = request.url.newBuilder()
        repeat(request.url.pathSize) { builder.removePathSegment(0) }
        (domain.encodedPathSegments + request.url.encodedPathSegments).forEach { builder.addEncodedPathSegment(it) }
        return request.newBuilder()
            .url(builder.scheme(domain.scheme).host(domain.host).port(domain.port).build())
            .build()
    }

    companion object {
        const val IDENTIFICATION_IGNORE = "#url_ignore"

        private val instance = RetrofitUrlManager()

        @JvmStatic
        fun getInstance(): RetrofitUrlManager = instance
    }
}
