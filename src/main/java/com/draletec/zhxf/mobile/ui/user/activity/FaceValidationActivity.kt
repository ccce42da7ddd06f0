/*
 * Lets the user choose one photo for face validation and uploads it. Picking a photo stores its
 * Uri, shows a rounded preview and enables the submit view. Submitting compresses the stored files
 * and passes the result to uploadFiles. When the view model reports the save, a toast is shown and
 * the screen closes. An existing face image from the user info is shown as the initial preview.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.net.Uri
import android.os.Bundle
import com.draletec.zhxf.core.util.FileCompress
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.imageloader.ImageHelper
import com.draletec.zhxf.core.util.photo.PhotoSelectUtil
import com.draletec.zhxf.mobile.R
import app.ui.binding.FaceValidationBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.FaceValidationViewModel

class FaceValidationActivity : BaseActivity<FaceValidationViewModel, FaceValidationBinding>() {
    private val selectUtil by lazy { PhotoSelectUtil() }
    /**
     * Cleared and refilled on every pick with maxCount 1, so it holds only the latest selection.
     */
    private var files: ArrayList<Uri> = arrayListOf()
    override fun backTitle() = getString(R.string.user_face_title)

    override fun createObserver() {
        super.createObserver()
        mViewModel.getValidationSaved().observe(this){
            ToastUtils.showShort(R.string.common_save_success)
            finish()
        }
    }
    override fun initView(bundle: Bundle?) {
        mDatabind.contentLayout.setOnClickListener {
            selectUtil.selects(this, maxSize = 1){
                it?.let {
                    files.clear()
                    files.addAll(it)
                    // Previews the first selected Uri with a corner radius of 4.
                    ImageHelper.loadRound(mDatabind.imageView, it[0], 4)
                    mDatabind.titleView.isEnabled = true
                }
            }
        }
        val userInfo = appViewModel.userInfo.value
        if(!userInfo?.faceImgUrl.isNullOrEmpty()){
            ImageHelper.loadRound(mDatabind.imageView, appViewModel.userInfo.value?.faceImgUrl, 4)
        }
        // Submit stays disabled until the pick callback has filled files, so pressing it always
        // compresses a non-empty list.
        mDatabind.titleView.isEnabled = false
        mDatabind.titleView.setOnClickListener {
            // Compression runs first, and its output is what gets uploaded; completion arrives
            // through the getValidationSaved observer.
            FileCompress.start(this, files){
                mViewModel.uploadFiles(it)
            }

        }

    }
}
