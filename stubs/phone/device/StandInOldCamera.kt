// Stand-in for the phone's camera behind the old camera API (android.hardware.Camera, which the ScanKit stand-in's
// RemoteView previews): a Robolectric shadow extending Robolectric's ShadowCamera (open, parameters, release as there).
// While previewing, it hands the preview callback what the camera sees, StandInCamera.scene, in the middle of a frame of
// the parameters' preview size (scaled to fit, not stretched) as NV21, every 100 ms on the main looper. Registered in
// src/test/resources/robolectric.properties.
package device

import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

@Suppress("DEPRECATION")
@Implements(Camera::class)
class StandInOldCamera : ShadowCamera() {
    private val main by lazy { Handler(Looper.getMainLooper()) }
    private val tick = object : Runnable {
        override fun run() {
            if (!isPreviewing || isReleased) return
            val size = parameters.previewSize
            invokePreviewCallback(nv21(framed(StandInCamera.scene, size.width, size.height)))
            if (isPreviewing && !isReleased) main.postDelayed(this, 100)
        }
    }

    @Implementation
    override fun startPreview() {
        super.startPreview()
        main.removeCallbacks(tick)
        main.postDelayed(tick, 100)
    }

    @Implementation
    override fun stopPreview() {
        super.stopPreview()
        main.removeCallbacks(tick)
    }

    @Implementation
    override fun release() {
        super.release()
        main.removeCallbacks(tick)
    }

    /** [picture] as NV21: the brightness plane, then V and U interleaved for each 2 x 2 block. */
    private fun nv21(picture: Bitmap): ByteArray {
        val w = picture.width
        val h = picture.height
        val argb = IntArray(w * h).also { picture.getPixels(it, 0, w, 0, 0, w, h) }
        val out = ByteArray(w * h + 2 * ((w + 1) / 2) * ((h + 1) / 2))
        for (i in argb.indices) {
            val (y, u, v) = yuv(argb[i])
            out[i] = y
            val row = i / w; val col = i % w
            if (row % 2 == 0 && col % 2 == 0) {
                val k = w * h + row / 2 * ((w + 1) / 2) * 2 + col
                out[k] = v
                out[k + 1] = u
            }
        }
        return out
    }
}
