// Stand-in for HMS ScanKit's RemoteView (not served): the camera scanning view. It shows the back
// camera's preview (android.hardware.Camera) in a SurfaceView, decodes each preview frame with zxing
// through ScanUtil and hands what it reads to the result callback; switchLight() turns the torch on
// and off. It follows the host's lifecycle through onCreate/onStart/onResume/onPause/onStop/onDestroy.
// The bounding box is kept; frames are decoded whole.
package com.huawei.hms.hmsscankit

import android.app.Activity
import android.graphics.Rect
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.zxing.PlanarYUVLuminanceSource
import com.huawei.hms.ml.scan.HmsScan

@Suppress("DEPRECATION")
class RemoteView private constructor(activity: Activity, val boundingBox: Rect?, val format: Int) :
    FrameLayout(activity), SurfaceHolder.Callback, Camera.PreviewCallback {

    fun interface OnResultCallback {
        fun onResult(result: Array<HmsScan>?)
    }

    class Builder {
        private var context: Activity? = null
        private var boundingBox: Rect? = null
        private var format = HmsScan.ALL_SCAN_TYPE

        fun setContext(context: Activity): Builder = apply { this.context = context }

        fun setBoundingBox(rect: Rect?): Builder = apply { boundingBox = rect }

        fun setFormat(format: Int, vararg more: Int): Builder = apply { this.format = format }

        fun build(): RemoteView = RemoteView(context!!, boundingBox, format)
    }

    private val surface = SurfaceView(activity)
    private var callback: OnResultCallback? = null
    private var camera: Camera? = null
    private var resumed = false

    /** Whether the torch is on. */
    var lightStatus = false
        private set

    fun setOnResultCallback(callback: OnResultCallback) {
        this.callback = callback
    }

    fun onCreate(savedInstanceState: Bundle?) {
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surface.holder.addCallback(this)
    }

    fun onStart() {
        if (camera != null) return
        camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null // no camera, or the camera permission was not granted
        }
        camera?.setPreviewCallback(this)
    }

    fun onResume() {
        resumed = true
        startPreview()
    }

    fun onPause() {
        resumed = false
        camera?.stopPreview()
    }

    fun onStop() {
        lightStatus = false
        camera?.run { setPreviewCallback(null); release() }
        camera = null
    }

    fun onDestroy() {
        onStop()
        surface.holder.removeCallback(this)
    }

    fun switchLight() {
        val camera = camera ?: return
        val parameters = camera.parameters
        parameters.flashMode = if (lightStatus) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH
        try {
            camera.parameters = parameters
            lightStatus = !lightStatus
        } catch (e: RuntimeException) {
            // this camera has no torch
        }
    }

    private fun startPreview() {
        val camera = camera ?: return
        if (!resumed) return
        try {
            camera.setPreviewDisplay(surface.holder)
            camera.startPreview()
        } catch (e: Exception) {
            // the surface is not ready yet: surfaceCreated starts the preview
        }
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera) {
        data ?: return
        val size = camera.parameters.previewSize
        if (data.size < size.width * size.height) return
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        val result = ScanUtil.decode(source, false)
        if (result.isNotEmpty()) callback?.onResult(result)
    }

    override fun surfaceCreated(holder: SurfaceHolder) = startPreview()

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
    }
}
