/*
 * Handles a scanned login QR code. The ID from the intent is sent to loginScan as soon as the view
 * is set up, and the page closes if that result is null. Tapping the hint text confirms through
 * login, and any login result closes the page. Tapping the status text closes the page without
 * confirming.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.os.Bundle
import android.view.View
import com.draletec.zhxf.mobile.databinding.CommonActivityQrLoginBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.viewmodel.QrLoginViewModel

/** 二维码登录页 */
class QrLoginActivity : BaseActivity<QrLoginViewModel, CommonActivityQrLoginBinding>(), View.OnClickListener
{
    // The same ID is used for both the scan call and the confirm call.
    private val mID by lazy { intent.getStringExtra("EXTRA_STRING") }
    
    override fun initView(savedInstanceState: Bundle?)
    {
        mDatabind.qrStatusText.setOnClickListener(this)
        mDatabind.qrHintText.setOnClickListener(this)
        mViewModel.loginScan(mID)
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
        if (view == mDatabind.qrStatusText)
        {
            finish()
        }
        else if (view == mDatabind.qrHintText)
        {
            mViewModel.login(mID)
        }
    }
}
