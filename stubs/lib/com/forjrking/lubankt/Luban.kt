// Stand-in for KLuban (com.forjrking.lubankt, not served here): compresses images (content or file
// Uris) into the cache dir on a background thread, tied to a lifecycle: files at or under ignoreBy KB
// are copied as they are, others are down-sampled (Luban's rule for the sample size), turned upright
// from their EXIF orientation and written as JPEG at the given quality.
package com.forjrking.lubankt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.forjrking.lubankt.ext.CompressResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class Luban private constructor(private val owner: LifecycleOwner) {

    fun load(list: List<Uri>): Builder = Builder(owner, list)

    class Builder internal constructor(private val owner: LifecycleOwner, private val sources: List<Uri>) {
        private var downSample = true
        private var ignoreSizeKb = 100L
        private var quality = 80
        private val result = CompressResult<Uri, List<File>>()

        fun useDownSample(downSample: Boolean): Builder = apply { this.downSample = downSample }

        /** Files of at most this many KB are not compressed. */
        fun ignoreBy(size: Long): Builder = apply { ignoreSizeKb = size }

        fun quality(quality: Int): Builder = apply { this.quality = quality }

        fun compressObserver(block: CompressResult<Uri, List<File>>.() -> Unit): Builder = apply { result.block() }

        fun launch() {
            val context = (owner as? Context ?: (owner as? Fragment)?.requireContext())?.applicationContext
                ?: throw IllegalArgumentException("Luban needs an Activity or a Fragment as lifecycle owner")
            owner.lifecycleScope.launch {
                var current: Uri? = null
                try {
                    val files = withContext(Dispatchers.IO) {
                        sources.mapIndexed { i, uri -> current = uri; compress(context, uri, i) }
                    }
                    result.onSuccess(files)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    result.onError(e, current)
                }
            }
        }

        private fun compress(context: Context, uri: Uri, index: Int): File {
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IllegalArgumentException("cannot open $uri")
            val dir = File(context.cacheDir, "luban_disk_cache").apply { mkdirs() }
            val out = File(dir, "${System.currentTimeMillis()}_$index.jpg")
            if (bytes.size <= ignoreSizeKb * 1024) return out.apply { writeBytes(bytes) }

            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            val options = BitmapFactory.Options().apply {
                inSampleSize = if (downSample) sampleSize(bounds.outWidth, bounds.outHeight) else 1
            }
            var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                ?: throw IllegalArgumentException("$uri is not an image")
            val degrees = ExifInterface(bytes.inputStream()).rotationDegrees
            if (degrees != 0) {
                val rotate = Matrix().apply { postRotate(degrees.toFloat()) }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, rotate, true)
            }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            bitmap.recycle()
            return out
        }

        /** Luban's sample size: by the long side, and by the aspect ratio for long thin images. */
        private fun sampleSize(width: Int, height: Int): Int {
            val shortSide = min(width, height).let { if (it % 2 == 1) it + 1 else it }
            val longSide = max(width, height).let { if (it % 2 == 1) it + 1 else it }
            if (longSide <= 0) return 1
            val scale = shortSide.toFloat() / longSide
            return when {
                scale > 0.5625f -> when {
                    longSide < 1664 -> 1
                    longSide < 4990 -> 2
                    longSide < 10240 -> 4
                    else -> max(1, longSide / 1280)
                }
                scale > 0.5f -> max(1, longSide / 1280)
                else -> max(1, ceil(longSide / (1280.0 / scale)).toInt())
            }
        }
    }

    companion object {
        @JvmStatic
        fun with(owner: LifecycleOwner): Luban = Luban(owner)
    }
}
