/*
 * Shows the web page named by "EXTRA_URL" in a WebView inside common_activity_web. The native title
 * bar, titled "EXTRA_STRING", is shown only when "EXTRA_BOOLEAN" asks for it (pages that bring no
 * title of their own); "EXTRA_DATA" false turns the screen to landscape. Back goes back in the
 * page history first, then closes the screen.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.WebActivityBinding
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.viewmodel.WebViewModel

class WebViewActivity : BaseActivity<WebViewModel, WebActivityBinding>() {

    private lateinit var webView: WebView

    override fun initView(savedInstanceState: Bundle?) {
        if (!intent.getBooleanExtra("EXTRA_DATA", true)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        mDatabind.titleBar.visibleOrGone(intent.getBooleanExtra("EXTRA_BOOLEAN", false))
        mDatabind.titleText.text = intent.getStringExtra("EXTRA_STRING")
        mDatabind.backIcon.setOnClickListener { onBackPressed() }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
        }
        mDatabind.webContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.loadUrl(intent.getStringExtra("EXTRA_URL") ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
