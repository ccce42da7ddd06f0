/*
 * TLS setup for OkHttp: trusts the given certificates, or the system's trusted certificates when
 * none are given, and a host name check against the server certificate.
 */
package com.draletec.zhxf.core.net.ssl

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object HttpsUtil {

    class SSLParams {
        var sslSocketFactory: SSLSocketFactory? = null
        var trustManager: X509TrustManager? = null
    }

    /**
     * @param certificates 信任的证书，为空时使用系统信任的证书
     */
    fun getSslSocketFactory(certificates: Array<InputStream>): SSLParams {
        val sslParams = SSLParams()
        try {
            val trustManager = if (certificates.isEmpty()) trustManagerOf(null) else certTrustManager(certificates)
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(trustManager), null)
            sslParams.sslSocketFactory = sslContext.socketFactory
            sslParams.trustManager = trustManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sslParams
    }

    fun getHostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    private fun certTrustManager(certificates: Array<InputStream>): X509TrustManager {
        val factory = CertificateFactory.getInstance("X.509")
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null)
        certificates.forEachIndexed { index, stream ->
            stream.use { keyStore.setCertificateEntry(index.toString(), factory.generateCertificate(it)) }
        }
        return trustManagerOf(keyStore)
    }

    /** The platform's trust manager over keyStore, or over the system's certificates when it is null. */
    private fun trustManagerOf(keyStore: KeyStore?): X509TrustManager {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(keyStore)
        return tmf.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}
