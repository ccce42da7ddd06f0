/*
 * Loads pages in a Tencent X5 WebView and, when ProjectInit.httpDnsEnable is set, fetches the GET
 * request for loadUrl itself, using an IP from DnsHelper in place of system DNS. Both
 * shouldInterceptRequest overloads hand the URL to getWebResourceResponse. That method calls
 * recursiveRequest, which connects to the IP with the original Host header and follows 3xx
 * redirects by hand. It then wraps the stream, status and headers in a WebResourceResponse. For
 * HTTPS, the nested socket factory sets SNI and checks the certificate against the Host name, and
 * any null result lets the WebView load the URL normally.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.net.SSLCertificateSocketFactory
import android.net.Uri
import android.text.TextUtils

import com.draletec.zhxf.core.app.ProjectInit
import com.draletec.zhxf.core.net.config.dns.DnsHelper
import com.draletec.zhxf.core.util.LogUtils
import com.kingja.loadsir.core.LoadService
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.MalformedURLException
import java.net.Socket
import java.net.URL
import java.net.URLConnection
import java.util.HashMap

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * loadUrl is the only URL ever intercepted, compared as an exact string. mLoadSir, when given, is
 * switched to its success state once a page finishes.
 */
open class MyWebViewClient(var loadUrl: String,var mLoadSir: LoadService<Any>? = null,var isPortrait: Boolean = true) : WebViewClient() {
    private var isError: Boolean = false
    private var isJsLoad: Boolean = false
    /**
     * Set through setJsCallMethod. While it is null, onPageFinished skips pushing user info to the
     * page.
     */
    private var mJsCallMethod: JsCallMethod? = null

    fun setJsCallMethod(method: JsCallMethod?) {
        mJsCallMethod = method
    }

    /**
     * Socket factory bound to one HttpsURLConnection, whose Host request property supplies the SNI
     * name. Only the layered createSocket(Socket, host, port, autoClose) overload returns a
     * socket. The other overloads return null and both cipher-suite queries return empty arrays.
     */
    class WebviewTlsSniSocketFactory(private val conn: HttpsURLConnection) : SSLSocketFactory() {
        private val TAG = WebviewTlsSniSocketFactory::class.java.simpleName
        /**
         * The platform default verifier, read once at construction. It checks the handshaken
         * session against the Host name rather than the IP the socket connects to.
         */
        var hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
        /**
         * The connection URL carries an IP, so the host argument would be that IP. Swapping in the
         * Host header makes both SNI and verification use the real domain name.
         */
        override fun createSocket(plainSocket: Socket, host: String?, port: Int, autoClose: Boolean): Socket {
            var host = host
            // 取请求的 Host 头作为 SNI 主机名，不为空则进行替换
            val peerHost: String? = conn.getRequestProperty("Host")
            if (peerHost != null) {
                host = peerHost
            }
            // The address is read before the plain socket may be closed, because the new SSL
            // socket reconnects to that same address.
            val address = plainSocket.inetAddress
            if (autoClose) {
                // we don't need the plainSocket
                plainSocket.close()
            }
            // create and connect SSL socket, but don't do hostname/certificate verification yet
            val sslSocketFactory = SSLCertificateSocketFactory.getDefault(0) as SSLCertificateSocketFactory
            // A fresh SSL socket is opened to the same address and port rather than layered over
            // plainSocket.
            val ssl = sslSocketFactory.createSocket(address, port) as SSLSocket

            // enable all supported protocols
            ssl.enabledProtocols = ssl.supportedProtocols
            // set up SNI before the handshake
            LogUtils.errorInfo("Setting SNI hostname")
            // SNI must be set before the handshake, which starts when ssl.session is read just
            // below.
            sslSocketFactory.setHostname(ssl, host)

            // verify hostname and certificate
            val session = ssl.session
            // The thrown SSLPeerUnverifiedException is an IOException. recursiveRequest catches it
            // and returns null, so the WebView then loads the page itself.
            if (!hostnameVerifier.verify(host, session)) throw SSLPeerUnverifiedException("Cannot verify hostname: $host")
            LogUtils.errorInfo("Established " + session.protocol + " connection with " + session.peerHost + " using " + session.cipherSuite)
            return ssl
        }

        override fun createSocket(): Socket? {
            return null
        }

        override fun createSocket(host: String?, port: Int): Socket? {
            return null
        }

        override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket? {
            return null
        }

        override fun createSocket(host: InetAddress?, port: Int): Socket? {
            return null
        }

        override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket? {
            return null
        }

        override fun getDefaultCipherSuites(): Array<String?> {
            return arrayOf()
        }

        override fun getSupportedCipherSuites(): Array<String?> {
            return arrayOf()
        }

    }



    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    /**
     * Runs for every finished page, not only loadUrl, so user info is pushed and the success state
     * is shown on each navigation.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        mJsCallMethod?.setUserInfoToWeb()
        mLoadSir?.showSuccess()
        LogUtils.errorInfo("onPageFinished is $url")

    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
    }

    /**
     * Handles the request-object overload. Only an exact loadUrl match is fetched here, and the
     * page's own request headers are forwarded. A null result falls through to the default
     * handling.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        if (ProjectInit.httpDnsEnable) {
            val reqUrl = request.url.toString()
            if (reqUrl == loadUrl) {
                LogUtils.errorInfo("shouldInterceptRequest 2 is url is $reqUrl")
                // The !! throws if the URL has no scheme.
                val scheme = request.url.scheme!!.trim()
                val method = request.method
                val headerFields = request.requestHeaders
                var resp = getWebResourceResponse(reqUrl, scheme, method, headerFields)
                if (resp != null) {
                    return resp
                }
        }

        }

        return super.shouldInterceptRequest(view, request)
    }



    /**
     * 仅做get请求
     */
    private fun getWebResourceResponse(url: String,scheme: String,method: String,headerFields: Map<String, String>?): WebResourceResponse? {
        // 仅仅拦截http或者https请求
        if ((scheme.startsWith("http", ignoreCase = true) || scheme.startsWith(
                "https",
                ignoreCase = true
            )) && method.startsWith("get", ignoreCase = true)
        ) {
            // Only GET requests with an http(s) scheme reach this block; everything else returns
            // null.
            var conn: URLConnection? = null
            try {
                conn = recursiveRequest(url, headerFields, null)
                if (conn == null) {
                    LogUtils.errorInfo("connection null")
                    return null // 返回 null，由系统来请求这个url
                }
                // 准备返回流
                val contentType = conn.contentType
                // For "text/html; charset=utf-8", mime is "text/html" and charset is "utf-8".
                val mime = getMime(contentType)
                val charset = getCharset(contentType)
                val httpConn = conn as HttpURLConnection
                val responseCode = httpConn.responseCode
                val responseMsg = httpConn.responseMessage
                val respHeaders = httpConn.headerFields
                val respHeaderKeys = respHeaders.keys
                var resp: WebResourceResponse? = null
                // Without a MIME type there is nothing to describe the stream, so the WebView
                // loads the URL itself.
                if (TextUtils.isEmpty(mime)) {
                    // 这里返回的 mime为空，直接交给 WebView 自行处理
                    LogUtils.errorInfo("no MIME")
                    httpConn.disconnect()
                    return null
                }
                // With no charset, "text/html" goes back to the WebView, while "image/png" is
                // served with a null charset.
                if (TextUtils.isEmpty(charset)) {
                    // 这里认为 二进制资源是不需要 charset 字段。
                    if (!isBinaryRes(mime)) { // 不是二进制资源，则交给 WebView 自行处理
                        LogUtils.errorInfo("non binary resource for $mime")
                        httpConn.disconnect()
                        return null
                    }
                }
                // The response takes the connection's input stream, and the WebView reads the body
                // from it.
                resp = WebResourceResponse(mime, charset, httpConn.inputStream)
                resp.setStatusCodeAndReasonPhrase(responseCode, responseMsg)
                val headers: MutableMap<String, String> = HashMap()
                // Repeated headers collapse to the single value that getHeaderField returns, which
                // is the last one.
                for (key in respHeaderKeys) {
                    val `val` = httpConn.getHeaderField(key)
                    headers.put(key, `val`)
                }
                resp.setResponseHeaders(headers)
                return resp
            } catch (e: MalformedURLException) {
                // 不合法的url。交给系统处理
                e.printStackTrace()
                // A bad URL or I/O failure returns null, so the WebView falls back to its own
                // request.
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }
        return null // 其余的交给系统处理
    }

    /**
     * Matches by prefix only, so "image/png", "audio/mpeg" and "video/mp4" count as binary.
     */
    private fun isBinaryRes(mime: String): Boolean {
        if (mime.isEmpty()) {
            return false
        }
        return mime.startsWith("image") || mime.startsWith("audio") || mime.startsWith("video")
    }


    /**
     * Returns the text before the first ';' without trimming; a null content type gives "".
     */
    private fun getMime(contentType: String?): String {
        var mime = ""
        if (contentType != null) {
            val strings = contentType.split(";").toTypedArray()
            mime = strings[0]
        }
        return mime
    }

    // 取 Content-Type 中第二段 "=" 之后的部分作为 charset
    private fun getCharset(contentType: String?): String? {
        if (contentType == null) {
            return null
        }
        val fields = contentType.split(";").toTypedArray()
        if (fields.size <= 1) {
            return null
        }
        val charsetField = fields[1]
        if (!charsetField.contains("=")) {
            return null
        }
        // For "text/html; charset=UTF-8" the second field is " charset=UTF-8", giving "UTF-8".
        return charsetField.substring(charsetField.indexOf("=") + 1)
    }



    /**
     * The match is a case-sensitive substring on header names, so "Cookie" matches but "cookie"
     * does not.
     */
    private fun containCookie(headers: Map<String, String>?): Boolean {
        if (headers != null) {
            for ((key) in headers) {
                if (key.contains("Cookie")) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True for 300 to 399 inclusive.
     */
    private fun needRedirect(code: Int): Boolean {
        return code >= 300 && code < 400
    }

    /**
     * Synchronized, so one client instance runs one request chain at a time. The monitor is
     * reentrant, so the recursive calls for redirects do not block.
     */
    @Synchronized
    private fun recursiveRequest(path: String, headers: Map<String, String>?,reffer: String?): URLConnection? {
        var conn: URLConnection? = null
        try {
            val newURL = URL(path)
            // 通过 HTTPDNS 获取 IP
            LogUtils.errorInfo("url.host is ${newURL.host}")
            // A null or empty IP makes this method return null, which sends the URL back to the
            // WebView.
            val ip: String? = DnsHelper.getIpByHostAsync(newURL.host)
            if (!ip.isNullOrEmpty()) {
                // 通过 HTTPDNS 获取 IP 成功，进行 URL 替换和 HOST 头设置
               LogUtils.errorInfo("Get IP: " + ip + " for host: " + newURL.host + " from HTTPDNS successfully!")
                // 将 URL 中的 host 替换为 IP
                val ipPath = path.replaceFirst(newURL.host, ip)
                // Only the first occurrence of the host text, the authority part, is replaced
                // with the IP.
                val conn2 = URL(ipPath).openConnection() as HttpURLConnection
                conn = conn2
                if (!headers.isNullOrEmpty()) {
                    for ((key, value) in headers) {
                        conn2.setRequestProperty(key, value)
                    }
                }
                // 设置HOST头
                conn2.setRequestProperty("Host", newURL.host)
                // Connect and read timeouts are 30 seconds each.
                conn2.setConnectTimeout(30000)
                conn2.setReadTimeout(30000)
                // 不要自动处理重定向
                conn2.setInstanceFollowRedirects(false)
                LogUtils.errorInfo("conn is HttpsURLConnection is "  + (conn is HttpsURLConnection))
                // For HTTPS, both the SNI factory and this verifier use the Host property, because
                // the URL host is now an IP.
                if (conn is HttpsURLConnection) {
                    // 设置SNI
                    conn.setSSLSocketFactory(
                        WebviewTlsSniSocketFactory(
                            conn
                        )
                    )
                    // 匿名实现一个 HostnameVerifier
                    conn.setHostnameVerifier { hostname, session ->
                        HttpsURLConnection.getDefaultHostnameVerifier().verify(conn2.getRequestProperty("Host"), session)
                    }
                }
                // Reading responseCode sends the request, so all properties and the socket factory
                // must be set before this line.
                val code = conn2.responseCode
                LogUtils.errorInfo("conn.responseCode  is $code")
                if (needRedirect(code)) {
                    // cookies不统一，直接返回
                    if (containCookie(headers)) {
                        // With cookies in the request headers, redirects are not followed here.
                        // The null result makes the WebView load the original URL.
                        conn2.disconnect()
                        return null
                    }
                    var location = conn2.getHeaderField("Location")
                    // A missing Location header throws here. The generic catch turns that into a
                    // null result.
                    if (!location.startsWith("http://") && !location.startsWith("https://")) {
                        // 利用 baseURL 对非完整路径进行填充
                        val baseUrl = URL(path)
                        location = URL(baseUrl, location).toString()
                    }
                    LogUtils.errorInfo("code:" + code + "; location:" + location + "; path" + path)
                    // Each hop resolves its host through DnsHelper again, and the current path is
                    // passed along as reffer.
                    conn2.disconnect()
                    conn = recursiveRequest(location, headers, path)
                } else {
                    LogUtils.errorInfo("redirect finish")
                    // 重定向完毕
                }
                // The returned connection is the last non-redirect hop, with its response already
                // received.
                return conn
            } else {
                return null
            }
        } catch (e: MalformedURLException) {
            LogUtils.errorInfo("recursiveRequest MalformedURLException")
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.errorInfo("recursiveRequest IOException")
        } catch (e: Exception) {
            LogUtils.errorInfo("unknow exception")
        }
        // Reached only through a caught exception, so every failure yields null.
        return null
    }

    /**
     * Handles the URL-string overload. It assumes the method is "get" and forwards no request
     * headers.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        if (ProjectInit.httpDnsEnable) {
            if (url == loadUrl) {
                LogUtils.errorInfo("shouldInterceptRequest 1 is url is $url")
                val scheme: String? = Uri.parse(url).getScheme()?.trim()
                if (!url.isNullOrEmpty() && !scheme.isNullOrEmpty()) {
                    val resp: WebResourceResponse? =
                        getWebResourceResponse(url, scheme, "get", null)
                    if (resp != null) {
                        return resp
                    }
                    return super.shouldInterceptRequest(view, url)
                }
            }

        }
        return super.shouldInterceptRequest(view, url)
    }





}
