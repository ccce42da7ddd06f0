/*
 * Shows a QR code built from the string passed in the intent, with the unit name from the intent
 * also passed to the generator, and lets the user save it as an image. initView builds the bitmap
 * once, shows it and turns the title bar's menu text into a save button. Tapping that button goes
 * through onClick to save, which writes the stored bitmap.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.ui.binding.ActivityQrcodeShowBinding
import app.ui.clicktasks.QrCodeShowAltClickTask
import app.ui.clicktasks.QrCodeShowClickTask
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.view.visible
import com.draletec.zhxf.core.util.ConvertUtil
import com.draletec.zhxf.core.util.FileUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.permission.PermissionAspect
import com.draletec.zhxf.core.util.permission.annotation.Permission
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import app.common.QrCodeGenerator
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/** 二维码显示页 */
class QrCodeShowActivity : BaseActivity<BaseViewModel, ActivityQrcodeShowBinding>(), View.OnClickListener
{
    /** 二维码内容 */
    private val qrCodeContent by lazy { intent.getStringExtra("EXTRA_STRING") }

    /** 单位名称 */
    private val unitName by lazy { intent.getStringExtra("EXTRA_DATA") }
    // Set only in initView, so save does nothing until the code has been generated.
    private var qrBitmap: Bitmap? = null
    
    override fun initView(savedInstanceState: Bundle?)
    {
        // The image side length is 320dp converted to pixels, so the code keeps the same physical
        // size on different screens.
        val size = ConvertUtil.dp2px(320F)
        qrBitmap = QrCodeGenerator.createQrCode(qrCodeContent!!, size, unitName)
        mDatabind.qrImage.setImageBitmap(qrBitmap)
        // 菜单设置
        mDatabind.rlTop.tvMenu.visible()
        mDatabind.rlTop.tvMenu.setText(R.string.common_save)
        mDatabind.rlTop.tvMenu.setOnClickListener(this)
    }
    
    @Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun save()
    {
        val joinPoint = Factory.makeJP(saveJoinPoint, this, this)
        PermissionAspect.aspectOf().aroundJoinPoint(QrCodeShowAltClickTask(arrayOf(this, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    override fun backTitle(): String?
    {
        return getString(R.string.common_qrcode)
    }
    
    override fun onClick(view: View?)
    {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(QrCodeShowClickTask(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    companion object
    {
        private val factory = Factory("QrCodeShowActivity.kt", QrCodeShowActivity::class.java)
        private val saveJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("12", "save", "com.draletec.zhxf.mobile.ui.common.activity.QrCodeShowActivity", "", "", "", "void"), 49)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.common.activity.QrCodeShowActivity", "android.view.View", "view", "", "void"), 60)

        fun handleMenuClick(self: QrCodeShowActivity, view: View?, joinPoint: JoinPoint?)
        {
            if (view == self.mDatabind.rlTop.tvMenu) self.save()
        }

        fun performSave(self: QrCodeShowActivity, joinPoint: JoinPoint?)
        {
            // The success toast follows saveBitmap directly and is skipped when no bitmap exists.
            self.qrBitmap?.run { FileUtil.saveBitmap(this, 100); ToastUtils.showShort(R.string.common_save_success) }
        }
    }
}
