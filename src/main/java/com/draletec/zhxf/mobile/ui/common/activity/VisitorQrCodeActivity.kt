/*
 * Shows a visitor QR code built from text that the view model supplies, and offers to copy or
 * share that text. initView asks the view model to load the content. The qrData observer then
 * draws a 230 dp bitmap, puts the raw text in nameView, and only after that attaches the click
 * listeners, so the two views do nothing before data arrives. onClick reads the text back from
 * nameView and does not keep it in a field.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.draletec.zhxf.core.util.ConvertUtil
import com.draletec.zhxf.core.util.click.SingleClick
import app.ui.binding.VisitorQrcodeBinding
import app.ui.clicktasks.VisitorQrCodeClickTask
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.dialog.ShareDialog
import com.draletec.zhxf.mobile.ui.common.viewmodel.VisitorViewModel
import app.common.PhoneUtil
import app.common.QrCodeGenerator
import com.gyf.immersionbar.ImmersionBar
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class VisitorQrCodeActivity : BaseActivity<VisitorViewModel, VisitorQrcodeBinding>(),
        View.OnClickListener {
    private var qrBitmap: Bitmap? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getQrContent()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mQrData.observe(this, Observer { qrData ->
            showQrCode(qrData)
        })
    }

    override fun initimmersionBar(color:Int){
        ImmersionBar.with(this).apply {
            fullScreen(true)
            fitsSystemWindows(false)
            init()
        }
    }

    private fun showQrCode(qrData: String?) {
        // Null or empty content leaves the screen unchanged and the views without listeners.
        if (qrData.isNullOrEmpty()) return
        // Converting dp to pixels keeps the code the same physical size at any screen density.
        val width = ConvertUtil.dp2px(230f)
        qrBitmap = QrCodeGenerator.createQrCode(qrData, width, "")

        mDatabind.apply {
            shareView.setImageBitmap(qrBitmap)
            nameView.text = qrData
            companyView.setOnClickListener(this@VisitorQrCodeActivity)
            phoneView.setOnClickListener(this@VisitorQrCodeActivity)
        }
    }

    @SingleClick
    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(VisitorQrCodeClickTask(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        private val factory = Factory("VisitorQrCodeActivity.kt", VisitorQrCodeActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.common.activity.VisitorQrCodeActivity", "android.view.View", "view", "", "void"), 62)
        private val singleClick = VisitorQrCodeActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun handleClickAction(self: VisitorQrCodeActivity, view: View?, joinPoint: JoinPoint) { self.run {
            // companyView copies the text and phoneView opens a share dialog with it.
            if (view == mDatabind.companyView) {
                PhoneUtil.copyText(mDatabind.nameView.text.toString())
            } else if (view == mDatabind.phoneView) {
                ShareDialog().show(
                        this,
                        "智慧营区",
                        "访客登记",
                        mDatabind.nameView.text.toString()
                )
            }
        } }
    }
}
