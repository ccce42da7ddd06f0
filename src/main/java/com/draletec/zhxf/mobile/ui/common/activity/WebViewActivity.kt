/*
 * Shows the web page named by "EXTRA_URL" in the X5 host (MyAgentWebX5) inside common_activity_web,
 * with the JavaScript bridge and the page's uploads through WebViewModel. The native title bar,
 * titled "EXTRA_STRING" and then by the page's title, is shown only when "EXTRA_BOOLEAN" asks for
 * it (pages that bring no title of their own); "EXTRA_DATA" false turns the screen to landscape.
 * Back (key or title bar icon) goes back in the page history first, then closes the screen.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import app.ui.binding.WebActivityBinding
import app.ui.clicktasks.WebViewClickTask
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.viewmodel.WebViewModel
import com.draletec.zhxf.mobile.util.web.listener.WebListener
import com.draletec.zhxf.mobile.util.web.x5.MyAgentWebX5
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class WebViewActivity : BaseActivity<WebViewModel, WebActivityBinding>(), View.OnClickListener {

    val agentWeb = MyAgentWebX5()

    override fun initView(savedInstanceState: Bundle?) {
        val isPortrait = intent.getBooleanExtra("EXTRA_DATA", true)
        if (!isPortrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        mDatabind.titleBar.visibleOrGone(intent.getBooleanExtra("EXTRA_BOOLEAN", false))
        mDatabind.titleText.text = intent.getStringExtra("EXTRA_STRING")
        mDatabind.backIcon.setOnClickListener(this)
        // The chrome client takes the listener when init builds it
        agentWeb.setWebListener(object : WebListener {
            override fun setTitle(title: String) {
                mDatabind.titleText.text = title
            }
        })
        lifecycle.addObserver(agentWeb)
        agentWeb.init(this, mDatabind.webContainer, intent.getStringExtra("EXTRA_URL") ?: "", loadsir, mViewModel, isPortrait)
    }

    override fun onBackPressed() {
        agentWeb.back()
    }

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(WebViewClickTask(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    companion object {
        private val factory = Factory("WebViewActivity.kt", WebViewActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity", "android.view.View", "v", "", "void"), 52)
        private val singleClick = WebViewActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun handleClick(self: WebViewActivity, v: View?, joinPoint: JoinPoint) {
            if (v == self.mDatabind.backIcon) self.agentWeb.back()
        }
    }
}
