/*
 * Face comparison for a web page: the people to find come in "EXTRA_DATA" (FaceUserInfo with their features) and are
 * named in the hint; camera frames go to FaceDetectViewModel, whose matches show in the tip. Once every person is
 * recognised, the saved picture's path goes back to the caller under "EXTRA_URL". Face detection asks instead for a number
 * of faces ("EXTRA_INT"): the first frame showing them goes back the same way. The capture icon switches between
 * back and front camera.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.os.Bundle
import android.view.View
import app.ui.binding.FaceDetectActivityBinding
import app.ui.clicktasks.FaceDetectClickTask
import com.draletec.face.FaceUtil
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.finish
import com.draletec.zhxf.core.util.get
import com.draletec.zhxf.mobile.data.model.FaceUserInfo
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.viewmodel.FaceDetectViewModel
import com.draletec.zhxf.mobile.widget.CameraView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class FaceDetectActivity : BaseActivity<FaceDetectViewModel, FaceDetectActivityBinding>(), View.OnClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        FaceUtil.init(this)
        val users = intent.get<List<FaceUserInfo>>("EXTRA_DATA")
        mDatabind.hintText.text = mViewModel.setFaceUser(users)
        mViewModel.faceNum = intent.getIntExtra("EXTRA_INT", 0)
        mDatabind.cameraView.setPreViewListener(object : CameraView.PreViewListener {
            override fun preView(data: ByteArray, width: Int, height: Int, roteAnge: Int, cameraType: Int) {
                mViewModel.fetch(data, width, height, roteAnge)
            }
        })
        mDatabind.cameraView.init(this, true)
        mDatabind.ivCapture.setOnClickListener(this)
    }

    override fun createObserver() {
        mViewModel.facePath.observe(this) { names: List<String>? ->
            mDatabind.tipText.text = when {
                names == null -> "未检测到人脸"
                names.isEmpty() -> "人脸不匹配"
                else -> "已识别：" + names.joinToString("，")
            }
        }
        mViewModel.checkUserName.observe(this) { path ->
            finish(Pair("EXTRA_URL", path))
        }
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        var clickJoinPoint: JoinPoint.StaticPart? = null
        init {
            val factory = Factory("FaceDetectActivity.kt", FaceDetectActivity::class.java)
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.common.activity.FaceDetectActivity", "android.view.View", "view", "", "void"), 55)
        }

        fun handleClick(self: FaceDetectActivity, view: View, joinPoint: JoinPoint) {
            if (view == self.mDatabind.ivCapture) self.mDatabind.cameraView.switchCamera(self, true)
        }
    }

    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)
        val closure = FaceDetectClickTask(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648)
        SingleClickAspect.aspectOf().aroundJoinPoint(closure)
    }
    //----------------------------------点击事件------------------------------------------
}
