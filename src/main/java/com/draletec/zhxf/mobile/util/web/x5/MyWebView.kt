/*
 * The X5 web view the host puts in its container, with the settings the pages need: scripts and
 * DOM storage on, wide viewport, no cache.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.content.Context
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

class MyWebView(context: Context) : WebView(context) {
    fun initSetting() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }
}
