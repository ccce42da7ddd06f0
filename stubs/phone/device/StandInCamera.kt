// Stand-in for the phone's camera (a device, not rebuilt): Robolectric shadows over the CameraX entry points that the
// app's CameraView calls (ProcessCameraProvider, ImageAnalysis, ImageCapture, PendingRecording, Recording). The camera
// sees StandInCamera.scene, a picture that a test or the start sets: while an ImageAnalysis with an analyzer is bound,
// the scene goes to it every 100 ms in the middle of a YUV_420_888 frame of one fixed size (the analysis' target
// resolution, else 640 x 480), scaled to fit, not stretched, grey around it; a still capture writes the scene as JPEG to
// the requested file; a recording appends the scene as one JPEG frame per 100 ms (motion JPEG) and writes its file on
// stop, reporting Start and Finalize. Registered in src/test/resources/robolectric.properties.
package device

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage
import android.net.Uri
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.AudioStats
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.OutputResults
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.RecordingStats
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object StandInCamera {
    /** What the camera sees; a plain grey picture (no face) until a test or the start sets one. */
    @Volatile
    var scene: Bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    private val clock = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in camera").apply { isDaemon = true } }
    private var ticks: ScheduledFuture<*>? = null
    private val bound = ArrayList<UseCase>()
    var selector: CameraSelector? = null
        private set
    private val recordings = LinkedHashMap<Recording, Take>()
    @Volatile
    private var frameOpen = false

    private class Take(val options: OutputOptions, val executor: Executor, val listener: Consumer<VideoRecordEvent>) {
        val frames = ByteArrayOutputStream()
        var count = 0
    }

    val provider: ProcessCameraProvider by lazy {
        ProcessCameraProvider::class.java.declaredConstructors.first { it.parameterCount == 1 }.let { it.isAccessible = true; it.newInstance(null) } as ProcessCameraProvider
    }

    @Synchronized
    fun bind(selector: CameraSelector, useCases: List<UseCase>) {
        this.selector = selector
        bound.addAll(useCases.filterNotNull())
        if (ticks == null) ticks = clock.scheduleWithFixedDelay({ tick() }, 100, 100, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun unbindAll() {
        bound.clear()
        ticks?.cancel(false)
        ticks = null
    }

    @Synchronized
    fun unbind(useCases: List<UseCase>) {
        bound.removeAll { b -> useCases.any { it === b } }
        if (bound.isEmpty()) unbindAll()
    }

    @Synchronized
    fun isBound(useCase: UseCase) = bound.any { it === useCase }

    @Synchronized
    private fun isRecorderBound(recorder: Recorder) = bound.any { it is VideoCapture<*> && it.output === recorder }

    @Synchronized
    private fun tick() {
        val picture = scene
        bound.filterIsInstance<ImageAnalysis>().forEach { analysis ->
            val shadow = Shadow.extract<ShadowImageAnalysis>(analysis)
            val analyzer = shadow.analyzer ?: return@forEach
            // One flag serves every bound ImageAnalysis, so while any analyzer still holds a frame
            // the others get none; in CameraX each ImageAnalysis keeps its own latest frame.
            if (frameOpen) return@forEach // keep only the latest: a frame still being analysed holds the next back
            frameOpen = true
            val size = (analysis.currentConfig as ImageOutputConfig).getTargetResolution(Size(640, 480))!!
            val frame = Frame(framed(picture, size.width, size.height)) { frameOpen = false }
            shadow.executor!!.execute { analyzer.analyze(frame) }
        }
        if (recordings.isNotEmpty()) {
            val jpeg = jpeg(picture)
            recordings.values.forEach { it.frames.write(jpeg); it.count++ }
        }
    }

    fun jpeg(picture: Bitmap): ByteArray =
        ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    fun takePicture(capture: ImageCapture, options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        if (!isBound(capture)) {
            executor.execute { callback.onError(ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)) }
            return
        }
        // Only file output works here: options built for MediaStore or an OutputStream, which
        // CameraX accepts, have no file and throw; the JPEG is also written on the calling thread
        // and without the EXIF data CameraX adds.
        val file = options.file!!
        file.writeBytes(jpeg(scene))
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
    }

    @Synchronized
    fun start(pending: PendingRecording, executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
        val recording = ReflectionHelpers.callStaticMethod<Recording>(Recording::class.java, "from",
            ClassParameter.from(PendingRecording::class.java, pending), ClassParameter.from(Long::class.javaPrimitiveType, System.nanoTime()))
        val options = ReflectionHelpers.getField<OutputOptions>(pending, "outputOptions")
        if (!isRecorderBound(ReflectionHelpers.getField(pending, "recorder"))) {
            executor.execute { listener.accept(event("finalizeWithError", options, ClassParameter.from(Int::class.javaPrimitiveType, VideoRecordEvent.Finalize.ERROR_RECORDER_ERROR),
                ClassParameter.from(Throwable::class.java, IllegalStateException("VideoCapture is not bound")))) }
            return recording
        }
        recordings[recording] = Take(options, executor, listener)
        // Only Start and, on stop, Finalize are sent; CameraX's Recorder also sends Status events
        // while recording.
        executor.execute { listener.accept(event("start", options)) }
        return recording
    }

    @Synchronized
    fun stop(recording: Recording) {
        val take = recordings.remove(recording) ?: return
        if (take.count == 0) { take.frames.write(jpeg(scene)); take.count = 1 }
        val file = (take.options as FileOutputOptions).file
        // The file holds the JPEG frames back to back (motion JPEG), not the MP4 that CameraX's
        // Recorder writes; a take stopped before the first tick still gets one frame.
        file.writeBytes(take.frames.toByteArray())
        take.executor.execute { take.listener.accept(event("finalize", take.options, ClassParameter.from(OutputResults::class.java, outputResults(file)))) }
    }

    private fun outputResults(file: File): OutputResults =
        ReflectionHelpers.callStaticMethod(OutputResults::class.java, "of", ClassParameter.from(Uri::class.java, Uri.fromFile(file)))

    private fun event(kind: String, options: OutputOptions, vararg more: ClassParameter<*>): VideoRecordEvent {
        val audio = ReflectionHelpers.callStaticMethod<AudioStats>(AudioStats::class.java, "of",
            ClassParameter.from(Int::class.javaPrimitiveType, AudioStats.AUDIO_STATE_DISABLED), ClassParameter.from(Throwable::class.java, null),
            ClassParameter.from(Double::class.javaPrimitiveType, AudioStats.AUDIO_AMPLITUDE_NONE), ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        // Stats are always zero bytes and zero duration with audio disabled, whatever was
        // recorded, unlike CameraX, which reports the recorded amounts.
        val stats = ReflectionHelpers.callStaticMethod<RecordingStats>(RecordingStats::class.java, "of",
            ClassParameter.from(Long::class.javaPrimitiveType, 0L), ClassParameter.from(Long::class.javaPrimitiveType, 0L), ClassParameter.from(AudioStats::class.java, audio))
        val args = arrayOf(ClassParameter.from(OutputOptions::class.java, options), ClassParameter.from(RecordingStats::class.java, stats)) + more
        if (kind == "finalizeWithError") {
            return ReflectionHelpers.callStaticMethod(VideoRecordEvent::class.java, kind, args[0], args[1],
                ClassParameter.from(OutputResults::class.java, ReflectionHelpers.callStaticMethod<OutputResults>(OutputResults::class.java, "of", ClassParameter.from(Uri::class.java, Uri.EMPTY))), *more)
        }
        return ReflectionHelpers.callStaticMethod(VideoRecordEvent::class.java, kind, *args)
    }

    /** One camera frame of [picture] in YUV_420_888 (three planes, chroma subsampled 2x2). */
    class Frame(picture: Bitmap, private val onClose: () -> Unit) : ImageProxy {
        private val w = picture.width and 1.inv()
        private val h = picture.height and 1.inv()
        private val planes: Array<ImageProxy.PlaneProxy>
        private var crop = Rect(0, 0, w, h)

        init {
            val argb = IntArray(w * h).also { picture.getPixels(it, 0, picture.width, 0, 0, w, h) }
            val y = ByteArray(w * h)
            val u = ByteArray(w * h / 4)
            val v = ByteArray(w * h / 4)
            for (i in argb.indices) {
                val (cy, cu, cv) = yuv(argb[i])
                y[i] = cy
                val row = i / w; val col = i % w
                if (row % 2 == 0 && col % 2 == 0) {
                    val k = row / 2 * (w / 2) + col / 2
                    u[k] = cu
                    v[k] = cv
                }
            }
            planes = arrayOf(Plane(y, w), Plane(u, w / 2), Plane(v, w / 2))
        }

        private class Plane(val bytes: ByteArray, val stride: Int) : ImageProxy.PlaneProxy {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }

        override fun close() = onClose()
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, w, h) }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getPlanes() = planes
        override fun getImage(): android.media.Image? = null
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            // A new clock reading is taken on each call, so one frame's timestamp changes between
            // reads; a CameraX frame keeps a single timestamp.
            override fun getTimestamp() = System.nanoTime()
            // Always 0, whatever the display or target rotation, while CameraX reports the frame's
            // rotation relative to the target.
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
    }
}

/** A w x h frame with [scene] in its middle, as large as fits and not stretched, as a lens sees it. */
internal fun framed(scene: Bitmap, w: Int, h: Int): Bitmap {
    val k = minOf(w.toFloat() / scene.width, h.toFloat() / scene.height)
    val x = (w - scene.width * k) / 2
    val y = (h - scene.height * k) / 2
    return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
        Canvas(it).apply { drawColor(Color.GRAY) }.drawBitmap(scene, null, RectF(x, y, w - x, h - y), Paint(Paint.FILTER_BITMAP_FLAG))
    }
}

/** The Y, U and V bytes (BT.601, as a camera gives them) of an ARGB colour. */
internal fun yuv(c: Int): List<Byte> {
    val r = Color.red(c); val g = Color.green(c); val b = Color.blue(c)
    return listOf((66 * r + 129 * g + 25 * b + 128 shr 8) + 16, (-38 * r - 74 * g + 112 * b + 128 shr 8) + 128,
        (112 * r - 94 * g - 18 * b + 128 shr 8) + 128).map { it.coerceIn(0, 255).toByte() }
}

@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
class ShadowProcessCameraProviderCompanion {
    @Implementation
    fun getInstance(context: android.content.Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(StandInCamera.provider)
}

@Implements(ProcessCameraProvider::class, isInAndroidSdk = false)
class ShadowProcessCameraProvider {
    @Implementation
    fun unbindAll() = StandInCamera.unbindAll()

    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): androidx.camera.core.Camera? {
        val cases = useCases.filterNotNull()
        StandInCamera.bind(selector, cases)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) StandInCamera.unbind(cases) })
        // Returns null, unlike CameraX, whose bindToLifecycle gives a Camera, so callers that use
        // the result for camera control or info fail here.
        return null
    }
}

@Implements(ImageAnalysis::class, isInAndroidSdk = false)
class ShadowImageAnalysis {
    var executor: Executor? = null
    var analyzer: ImageAnalysis.Analyzer? = null

    @Implementation
    fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }
}

@Implements(ImageCapture::class, isInAndroidSdk = false)
class ShadowImageCapture {
    @RealObject
    lateinit var real: ImageCapture

    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) =
        StandInCamera.takePicture(real, options, executor, callback)
}

@Implements(PendingRecording::class, isInAndroidSdk = false)
class ShadowPendingRecording {
    @RealObject
    lateinit var real: PendingRecording

    @Implementation
    fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording = StandInCamera.start(real, executor, listener)
}

@Implements(Recording::class, isInAndroidSdk = false)
class ShadowRecording {
    @RealObject
    lateinit var real: Recording

    @Implementation
    fun stop() = StandInCamera.stop(real)

    @Implementation
    fun close() = StandInCamera.stop(real)
}

/** Robolectric's host has no YUV-to-JPEG encoder (YuvImage's native part): NV21 is turned into a Bitmap and compressed. */
@Implements(YuvImage::class)
class ShadowYuvImage {
    @RealObject
    lateinit var real: YuvImage

    @Implementation
    fun compressToJpeg(rectangle: Rect, quality: Int, stream: OutputStream): Boolean {
        val yuv = real.yuvData
        val w = real.width
        val h = real.height
        val out = Bitmap.createBitmap(rectangle.width(), rectangle.height(), Bitmap.Config.ARGB_8888)
        for (y in rectangle.top until rectangle.bottom) for (x in rectangle.left until rectangle.right) {
            val luma = (yuv[y * w + x].toInt() and 0xFF) - 16
            // The data is read as NV21 with the width as row stride, whatever format and strides
            // the YuvImage was built with; the platform class also takes YUY2 and honours its
            // strides array.
            val k = w * h + (y / 2) * w + (x / 2) * 2
            val v = (yuv[k].toInt() and 0xFF) - 128
            val u = (yuv[k + 1].toInt() and 0xFF) - 128
            val c = 298 * luma
            out.setPixel(x - rectangle.left, y - rectangle.top, Color.rgb(
                ((c + 409 * v + 128) shr 8).coerceIn(0, 255),
                ((c - 100 * u - 208 * v + 128) shr 8).coerceIn(0, 255),
                ((c + 516 * u + 128) shr 8).coerceIn(0, 255)))
        }
        return out.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
