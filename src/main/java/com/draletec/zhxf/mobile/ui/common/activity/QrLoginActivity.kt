/*
 * Handles a scanned login QR code. The ID from the intent is sent to loginScan as soon as the view
 * is set up, and the page closes if that result is null. Tapping the hint text confirms through
 * login, and any login result closes the page. Tapping the status text closes the page without
 * confirming.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.os.Bundle
import android.view.View
import app.ui.binding.QrLoginActivityBinding
import app.ui.clicktasks.QrLoginClickTask
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.viewmodel.QrLoginViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/** 二维码登录页 */
class QrLoginActivity : BaseActivity<QrLoginViewModel, QrLoginActivityBinding>(), View.OnClickListener
{
    // The same ID is used for both the scan call and the confirm call.
    private val mID by lazy { intent.getStringExtra("EXTRA_STRING") }
    
    override fun initView(savedInstanceState: Bundle?)
    {
        mDatabind.qrStatusText.setOnClickListener(this)
        mDatabind.qrHintText.setOnClickListener(this)
        mViewModel.loginScan(mID!!)
    }
    
    override fun createObserver()
    {
        super.createObserver()
        // 二维码登录
        mViewModel.mLoginScan.observe(this) {
            if (it == null) finish()
        }
        // 登录
        mViewModel.mLogin.observe(this) {
            finish()
        }
    }
    
    override fun onClick(view: View?)
    {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(QrLoginClickTask(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    companion object
    {
        private val clickJoinPoint: JoinPoint.StaticPart = Factory("QrLoginActivity.kt", QrLoginActivity::class.java).run {
            makeSJP("method-execution", makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.common.activity.QrLoginActivity", "android.view.View", "view", "", "void"), 41)
        }

        fun handleClick(self: QrLoginActivity, view: View?, joinPoint: JoinPoint?)
        {
            if (view == self.mDatabind.qrStatusText)
            {
                self.finish()
            }
            else if (view == self.mDatabind.qrHintText)
            {
                self.mViewModel.login(self.mID!!)
            }
        }
    }
}
