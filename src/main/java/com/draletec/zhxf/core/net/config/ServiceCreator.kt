/*
 * Builds one shared OkHttpClient and Retrofit instance from project configuration and hands out
 * Retrofit service proxies such as NetService. The configuration values are read when this object
 * is first touched, so ProjectInit must already be set up by then. The client is built lazily, on
 * first use by getOkHttpClient or by the retrofit initializer. setBaseUrl then changes the host
 * for later requests without rebuilding either instance.
 */
package com.draletec.zhxf.core.net.config

import com.draletec.zhxf.core.app.ProjectInit
import com.draletec.zhxf.core.net.config.dns.DnsHelper
import com.draletec.zhxf.core.net.ssl.HttpsUtil
import com.draletec.zhxf.core.util.LogUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.InputStream
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager

/**
 * <pre>
 * desc   : 构建网络服务的工具类
</pre> *
 */
object ServiceCreator {

    /**
     * The cast throws if the key is missing or not a String, which makes initialization of this
     * object fail.
     */
    private val BASE_URL =ProjectInit.getConfiguration("api_host") as String

    /**
     * The value is in seconds, and any Number is accepted: a configured 15.7 is truncated by
     * toLong to a 15-second connect timeout.
     */
    private val CONNECT_TIME_OUT:Long = ((ProjectInit.getConfiguration("serverConnectTime") as Number).toLong())

    private const val READ_TIME_OUT = 60L

    // 由 RetrofitUrlManager 包装，以支持动态替换 baseUrl
    private val okhttpClient:OkHttpClient by lazy { okHttpClientBuild().build() }

    private  fun okHttpClientBuild(): OkHttpClient.Builder {
        val interceptors = ProjectInit.interceptor

        val builder= RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        builder
            .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
        // Interceptors are added in list order, which is the order they see each request.
        if(interceptors.size>0) for (interceptor in interceptors) builder.addInterceptor(interceptor)

        if(ProjectInit.getSSLEnable()){
            val sslParams: HttpsUtil.SSLParams = HttpsUtil.getSslSocketFactory(arrayOf<InputStream>())
            // If either part is null, the SSL settings are skipped and the client keeps its
            // default socket factory and verifier.
            if(sslParams.sslSocketFactory!=null && sslParams.trustManager!=null){
                builder.sslSocketFactory(sslParams.sslSocketFactory!!,sslParams.trustManager!!)
                builder.hostnameVerifier(HttpsUtil.getHostnameVerifier())
            }
        }
        if(ProjectInit.httpDnsEnable){
            // If no DNS is available here, the system resolver stays in use.
            DnsHelper.dns?.let {
                builder.dns(it)
            }
        }
        return builder
    }

    fun getOkHttpClient(): OkHttpClient = okhttpClient

    private val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL) //设置接口的地址
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()) //请求将被转化成String类型，再被转成我们接口设置请求参数时设置的类型
            .client(okhttpClient)
            .build()

    private val trustAllCert: X509TrustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {

        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate>  = arrayOf()
    }

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    fun getService(): NetService = create(NetService::class.java)

    /**
     * @param url host地址  例如http://www.jd.com
     * 动态替换 baseUrl
     */
    fun setBaseUrl(url:String?){
        try {
            // A malformed url makes this call throw, and the failure is only logged.
            RetrofitUrlManager.getInstance().setGlobalDomain(url)
        }catch (e:java.lang.Exception){
            LogUtils.errorInfo("url 格式错误")
            e.printStackTrace()
        }
    }
}
