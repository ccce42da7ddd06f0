// Stand-in for the phone's web view (the X5 view holds Android's): a Robolectric shadow of WebView over Robolectric's
// ShadowWebView in which every page loads. A page loaded (loadUrl), gone back to (goBack) or reloaded is told to the
// client the app set (onPageStarted, then onPageFinished, on the main looper) and noted in [loaded]; loadUrl keeps the
// history canGoBack/goBack walk. A script run in the page (evaluateJavascript, loadUrl("javascript:…")) is noted in
// [ran] and leaves the page and its history as they are. Registered in src/test/resources/robolectric.properties.
package device

import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

@Implements(WebView::class)
class StandInWebView : ShadowWebView() {
    companion object {
        /** Every page load so far (URL), of any web view; the phone clears it. */
        val loaded = ArrayList<String>()
        /** Every script run so far in any page; the phone clears it. */
        val ran = ArrayList<String>()
    }

    @RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>?) {
        if (url.startsWith("javascript:")) { ran += url; return }
        super.loadUrl(url, additionalHttpHeaders)
        pushEntryToHistory(url)
        load(url)
    }

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        ran += script
    }

    @Implementation
    override fun goBack() {
        val back = canGoBack()
        super.goBack()
        if (back) load(getUrl())
    }

    @Implementation
    override fun reload() {
        super.reload()
        getUrl()?.let(::load)
    }

    private fun load(url: String) {
        loaded += url
        Handler(Looper.getMainLooper()).post {
            webViewClient?.onPageStarted(view, url, null)
            webViewClient?.onPageFinished(view, url)
        }
    }
}
