/*
 * A FrameLayout that shows a CameraX preview and binds it, on each init call, together with
 * exactly one other use case: throttled frame analysis, still capture, or video recording. init
 * builds the use cases asynchronously on the main executor, so takePhoto and captureVideo do
 * nothing until that callback has run. switchCamera and changeCapture change the shared
 * cameraSelector or mImageCaptureFlag and then rerun init, which unbinds everything before binding
 * again. Results go out through DataListener as saved file paths and through PreViewListener as
 * NV21 frames.
 */
package com.draletec.zhxf.mobile.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.draletec.zhxf.core.ext.getWindowManager
import com.draletec.zhxf.core.util.FileUtil
import com.draletec.zhxf.core.util.LogUtils
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.permission.annotation.Permission
import com.draletec.zhxf.mobile.R
import app.ui.binding.CommonViewCameraBinding
import app.common.ImageConverter
import java.util.concurrent.Executors
import kotlin.properties.Delegates

class CameraView : FrameLayout {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layout is attached to this view, and its previewView receives the preview surface in
        // init.
        rootBiding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_view_camera, this, true)

    }


    private var mProcessCameraProvider: ProcessCameraProvider? = null
    private var mPreview: Preview? = null
    private var mImageCapture: ImageCapture? = null
    private var mLifecycleOwner: LifecycleOwner? = null
    /**
     * Reading this before it is assigned throws; every constructor reaches the three-argument one,
     * which assigns it.
     */
    private var rootBiding: CommonViewCameraBinding by Delegates.notNull()
    private var loadImage: Boolean = false
    private var lastTime = 0L
    /**
     * Both timestamps are written from the analyzer thread, not the main thread.
     */
    private var timeDiff = 0L
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var mDataListener: DataListener? = null
    private var mPreViewListener: PreViewListener? = null

    private var mVideoCapture: VideoCapture<Recorder>? = null
    private var mRecording: Recording? = null
    /**
     * True binds mImageCapture and false binds mVideoCapture, but only when init runs with
     * needData false.
     */
    private var mImageCaptureFlag = true
    /**
     * Minimum milliseconds between two frames handed to mPreViewListener.
     */
    private val framePeriod = 300
    private val analysisExecutor by lazy { Executors.newSingleThreadExecutor() }


    /**
     * 注册监听
     */
    fun setDataListener(listener: DataListener) {
        mDataListener = listener
    }

    /**
     * 注册监听
     */
    fun setPreViewListener(listener: PreViewListener) {
        this.mPreViewListener = listener
    }


    fun setLoadImage(flag: Boolean) {
        this.loadImage = flag
    }

    @Permission(value = [Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO])
    fun init(lifecycleOwner: LifecycleOwner, needData: Boolean = false, listener: ((suc: Boolean) -> Unit)? = null) {
        mLifecycleOwner = lifecycleOwner
        // The listener below runs on the main executor, so the use cases are built and bound on
        // the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener(Runnable {
            mProcessCameraProvider = cameraProviderFuture.get()
            mPreview = Preview.Builder().build()
            mPreview?.setSurfaceProvider(rootBiding.previewView.surfaceProvider)
            mPreview?.targetRotation = Surface.ROTATION_0
            // This replaces the ROTATION_0 set just above with the display's current rotation, and
            // the !! throws if no window manager is returned.
            mPreview?.targetRotation = getWindowManager(context)!!.defaultDisplay.rotation


            mImageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .build()

            //设置视频清晰度
            val qualitySelector = QualitySelector.from(Quality.SD)

            val recorder = Recorder.Builder()
                .setQualitySelector(qualitySelector)
                .build()
            // Image and video capture are both rebuilt on every init, although at most one of them
            // is bound below.
            mVideoCapture = VideoCapture.withOutput(recorder)

            try {
                // Unbinding first makes a repeated init replace the earlier bindings instead of
                // adding to them.
                mProcessCameraProvider?.unbindAll()
                if (needData) {
                    val imageAnalysis = ImageAnalysis.Builder().setTargetResolution(Size(720, 1280)).build()

                    // Every frame reaches this block, and each must be closed at the end or
                    // CameraX stops delivering frames; frames are dropped by time: with lastTime
                    // 1000, a frame at 1250 gives 250 and is skipped, and a frame at 1301 gives
                    // 301 and is passed on.
                    imageAnalysis.setAnalyzer(analysisExecutor) { image ->
                        // 按 framePeriod 限制预览帧回调频率
                        timeDiff = System.currentTimeMillis() - lastTime
                        if (timeDiff > framePeriod) {
                            val data = ImageConverter.toNv21Bytes(image)
                            if (data != null) {
                                // 后置摄像头为 1，否则为 0
                                var cameraFacing = 0
                                // Equality against the default back selector decides the flag, so
                                // any other selector reports 0.
                                if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                                    cameraFacing = 1
                                }
                                mPreViewListener?.preView(data, image.width, image.height, image.imageInfo.rotationDegrees, cameraFacing)
                            }
                            // The clock restarts after conversion, even when conversion returned
                            // null.
                            lastTime = System.currentTimeMillis()
                        }
                        image.close()
                    }
                    mProcessCameraProvider?.bindToLifecycle(mLifecycleOwner!!, cameraSelector, mPreview, imageAnalysis)
                } else {
                    if (mImageCaptureFlag) {
                        mProcessCameraProvider?.bindToLifecycle(mLifecycleOwner!!, cameraSelector, mPreview, mImageCapture)
                    } else {
                        mProcessCameraProvider?.bindToLifecycle(mLifecycleOwner!!, cameraSelector, mPreview, mVideoCapture)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.errorInfo("Use case binding failed")
                // The callback is called only on a binding failure; a successful bind never calls
                // it.
                listener?.invoke(false)
            }
        }, ContextCompat.getMainExecutor(context))
    }


    /**
     * 切换前后摄像头
     */
    fun switchCamera(lifecycleOwner: LifecycleOwner, needData: Boolean = false) {
        // Toggles between the default back and front cameras; the new selector takes effect only
        // through the init call below.
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }

        // The init listener is not passed on, so a binding failure here is only logged.
        init(lifecycleOwner, needData)
    }


    /**
     * 拍照
     */
    fun takePhoto() {

        // Without a prior init, mImageCapture is null and the photo is silently skipped.
        mImageCapture?.let { imageCapture ->
            // 创建一个文件来保存图像
            val photoFile = FileUtil.createFile(FileUtil.EXT_SDCARD_PICTRUE, "", "pic_${System.currentTimeMillis()}.jpg")

            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            // Both callbacks run on the main thread, and the path is reported only after the file
            // is written.
            imageCapture.takePicture(
                outputOptions, ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exception: ImageCaptureException) {
                        exception.printStackTrace()
                        ToastUtils.showShort("拍照失败,请重试")
                    }

                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {

                        mDataListener?.takePhotoSuccess(photoFile.absolutePath)
                        FileUtil.refreshDCIM()
                    }
                })
        }
    }


    /**
     * 切换图片和视频模式
     */
    fun changeCapture(lifecycleOwner: LifecycleOwner, imageCapture: Boolean) {
        this.mImageCaptureFlag = imageCapture
        // needData takes its default of false, so any frame analysis bound earlier is dropped.
        init(lifecycleOwner)
    }

    /**
     * 录制视频
     */
    @SuppressLint("MissingPermission")
    fun captureVideo() {
        // The method toggles: the first call starts a recording and the next call stops it.
        val videoCapture = mVideoCapture ?: return

        if (mRecording != null) {
            // After stop, the Finalize event still arrives in the callback below with the same
            // file path.
            mRecording?.stop()
            mRecording = null
            return
        }

        val photoFile = FileUtil.createFile(FileUtil.EXT_SDCARD_PICTRUE, "", "video_${System.currentTimeMillis()}.mp4")
        val outputOptions = FileOutputOptions.Builder(photoFile).build()
        // Like the photo, the video file is created through FileUtil with the EXT_SDCARD_PICTRUE
        // location.
        mRecording = videoCapture.output.prepareRecording(context, outputOptions).start(ContextCompat.getMainExecutor(context)) { recordEvent ->
            if (recordEvent is VideoRecordEvent.Start) {
                LogUtils.errorInfo("开始")
                // The false flag marks the start of a recording; Finalize without an error sends
                // true with the same path.
                mDataListener?.captureVideo(false, photoFile.absolutePath)
            } else if (recordEvent is VideoRecordEvent.Finalize) {
                if (!recordEvent.hasError()) {
                    LogUtils.errorInfo("成功")
                    mDataListener?.captureVideo(true, photoFile.absolutePath)
                    FileUtil.refreshDCIM()
                } else {
                    // On an error the recording is closed and cleared, and the toast appears only
                    // when the state is at least STARTED, so RESUMED shows it too.
                    mRecording?.close()
                    mRecording = null
                    val currentState = mLifecycleOwner?.lifecycle?.currentState
                    if (currentState?.isAtLeast(Lifecycle.State.STARTED) == true){
                        ToastUtils.showShort("录像失败")
                    }
                }
            }
        }
    }

    interface DataListener {
        fun captureVideo(flag: Boolean, filePath: String)
        fun takePhotoSuccess(filePath: String)
    }

    interface PreViewListener {
        /**
         * Called with frame width, height, rotation in degrees, and cameraType 1 for the default
         * back camera or 0 otherwise.
         */
        fun preView(data: ByteArray, width: Int, height: Int, roteAnge: Int, cameraType: Int)
    }
}
