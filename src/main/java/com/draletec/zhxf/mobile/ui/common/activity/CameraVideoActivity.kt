/*
 * Photo and video capture for a web page: the CameraView fills the screen; the control button takes a photo, or in
 * video mode starts and stops a recording (the timer runs meanwhile); the control bar switches between photo and video
 * mode, the switch icon between back and front camera. The saved file's path goes back to the caller under
 * "EXTRA_URL".
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.ui.binding.CameraVideoBinding
import app.ui.clicktasks.CameraVideoClickTask
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.finish
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.widget.CameraView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class CameraVideoActivity : BaseActivity<BaseViewModel, CameraVideoBinding>(), View.OnClickListener, CameraView.DataListener {

    /**
     * While true, the control button takes a photo; while false, it starts or stops a recording.
     */
    private var photoMode = true
    /**
     * Flipped on every control press in video mode; while it is true, the control bar and the
     * camera switch are ignored.
     */
    private var recording = false

    /**
     * Registers this activity for the camera's photo and video callbacks, then starts the camera
     * in photo mode with the timer hidden.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.cameraView.setDataListener(this)
        mDatabind.cameraView.init(this)
        mDatabind.timerText.visibleOrGone(false)
        mDatabind.statusText.text = "拍照"
        mDatabind.control.setOnClickListener(this)
        mDatabind.controlBar.setOnClickListener(this)
        mDatabind.cameraSwitch.setOnClickListener(this)
    }

    override fun takePhotoSuccess(filePath: String) {
        finish(Pair("EXTRA_URL", filePath))
    }

    /**
     * flag true means the recording ended with its file at filePath, so the timer stops and the
     * path goes back to the caller. false means recording began, so the timer is reset to show
     * zero and starts.
     */
    override fun captureVideo(flag: Boolean, filePath: String) {
        if (flag) {
            mDatabind.timerText.stop()
            finish(Pair("EXTRA_URL", filePath))
        } else {
            mDatabind.timerText.visibleOrGone(true)
            mDatabind.timerText.base = SystemClock.elapsedRealtime()
            mDatabind.timerText.start()
            mDatabind.statusText.text = "录制中"
        }
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        /**
         * Static description of onClick's execution, built once and reused for the join point of
         * every click.
         */
        var clickJoinPoint: JoinPoint.StaticPart? = null
        init {
            val factory = Factory("CameraVideoActivity.kt", CameraVideoActivity::class.java)
            // Describes onClick as a public void method of this class that takes a View named
            // view; "1" is the public modifier flag.
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.common.activity.CameraVideoActivity", "android.view.View", "view", "", "void"), 60)
        }

        /**
         * Holds the click handling for this activity; a view that matches none of the three
         * branches does nothing.
         */
        fun handleClick(self: CameraVideoActivity, view: View, joinPoint: JoinPoint) {
            when (view) {
                self.mDatabind.control -> if (self.photoMode) {
                    self.mDatabind.cameraView.takePhoto()
                } else {
                    // The flag is flipped before captureVideo is called, so the second press
                    // counts as a stop; the timer and the result arrive through the captureVideo
                    // callback.
                    self.recording = !self.recording
                    self.mDatabind.cameraView.captureVideo()
                }
                // 录制中不切换
                self.mDatabind.controlBar -> if (!self.recording) {
                    // Toggles the mode and tells the camera: when photoMode is true it becomes
                    // false, the label reads 录像 and changeCapture receives false.
                    self.photoMode = !self.photoMode
                    self.mDatabind.statusText.text = if (self.photoMode) "拍照" else "录像"
                    self.mDatabind.cameraView.changeCapture(self, self.photoMode)
                }
                self.mDatabind.cameraSwitch -> if (!self.recording) self.mDatabind.cameraView.switchCamera(self)
            }
        }
    }

    /**
     * The click is wrapped as a join point and closure and handed to SingleClickAspect;
     * handleClick is not called here directly.
     */
    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)
        val closure = CameraVideoClickTask(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648)
        SingleClickAspect.aspectOf().aroundJoinPoint(closure)
    }
    //----------------------------------点击事件------------------------------------------
}
