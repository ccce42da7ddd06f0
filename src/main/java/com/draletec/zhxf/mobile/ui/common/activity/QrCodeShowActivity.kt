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
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.view.visible
import com.draletec.zhxf.core.util.ConvertUtil
import com.draletec.zhxf.core.util.FileUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.permission.annotation.Permission
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.databinding.CommonActivityQrcodeShowBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import app.common.QrCodeGenerator

/** 二维码显示页 */
class QrCodeShowActivity : BaseActivity<BaseViewModel, CommonActivityQrcodeShowBinding>(), View.OnClickListener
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
        qrBitmap = QrCodeGenerator.createQrCode(qrCodeContent, size, unitName)
        mDatabind.qrImage.setImageBitmap(qrBitmap)
        // 菜单设置
        mDatabind.rlTop.tvMenu.visible()
        mDatabind.rlTop.tvMenu.setText(R.string.common_save)
        mDatabind.rlTop.tvMenu.setOnClickListener(this)
    }
    
    @Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun save()
    {
        // The success toast follows saveBitmap directly and is skipped when no bitmap exists.
        qrBitmap?.run { FileUtil.saveBitmap(this, 100); ToastUtils.showShort(R.string.common_save_success) }
    }

    override fun backTitle(): String?
    {
        return getString(R.string.common_qrcode)
    }
    
    override fun onClick(view: View?)
    {
        if (view == mDatabind.rlTop.tvMenu) save()
    }
}
