/*
 * Copies camera frames, which must be in YUV_420_888, into tightly packed NV21 arrays, then wraps
 * them in YuvImage for JPEG output or returns the raw bytes. Each copy walks a plane with the
 * stride values read through rowStride and pixelStride, so padding in the source is dropped. File writers
 * compress at quality 100 and print I/O errors rather than throw them, and rotateAndSave also
 * decodes the JPEG to rotate it. toNv21Bytes keeps its output in fields shared across calls, while
 * the other converters allocate a new array per frame.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import androidx.camera.core.ImageProxy
import com.draletec.zhxf.core.util.FileUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * YUV_420_888 图像与 NV21 数据的转换、旋转和保存
 */
object ImageConverter {
    /**
     * 只把 Y 平面的亮度像素放入 NV21 字节数组
     *
     * @return `YuvImage`
     */
    private fun toLumaImage(image: ImageProxy): YuvImage {
        require(image.format == ImageFormat.YUV_420_888) { "Invalid image format" }
        val width = image.width
        val height = image.height

        // put luma bytes into byte array.
        val yPlane = image.planes[0]
        val yBuffer = yPlane.buffer
        val yRowStride = yPlane.rowStride
        val yPixStride = yPlane.pixelStride
        // NV21 holds a full luma plane plus chroma at a quarter size per channel, so it needs 1.5
        // bytes per pixel: 640×480 gives 460800. Here only the first width*height bytes are
        // filled, and the tail stays zero.
        val nv21 = ByteArray((width * height * 1.5f).toInt())
        var pos = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                // The offset is column × pixel stride + row × row stride, so padding at row ends
                // is skipped. For example, with yPixStride 1 and yRowStride 704, pixel (3, 2)
                // reads index 1411.
                val yPos = x * yPixStride + y * yRowStride
                nv21[pos++] = yBuffer[yPos]
            }
        }
        return YuvImage(nv21, ImageFormat.NV21, width, height, null)
    }

    /**
     * This state is used only by toNv21Bytes. yuvBytes is allocated whenever the frame size
     * changes and is reused otherwise, so every call overwrites the previous frame's bytes.
     */
    private var yBuffer: ByteBuffer? = null
    private var uBuffer: ByteBuffer? = null
    private var vBuffer: ByteBuffer? = null
    private var yuvBytes: ByteArray? = null
    private var yuvSize = 0
    private var imageWidth = 0
    private var imageHeight = 0
    private fun toYuvImage420(image: ImageProxy): YuvImage {
        require(image.format == ImageFormat.YUV_420_888) { "Invalid image format" }
        val width = image.width
        val height = image.height

        // put luma bytes into byte array.
        val yPlane = image.planes[0]
        val yBuffer = yPlane.buffer
        val uPlane = image.planes[1]
        val uBuffer = uPlane.buffer
        val vPlane = image.planes[2]
        val vBuffer = vPlane.buffer
        val nv21 = ByteArray((width * height * 1.5f).toInt())
        val yRowStride = yPlane.rowStride
        val yPixStride = yPlane.pixelStride
        var pos = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                val yPos = x * yPixStride + y * yRowStride
                nv21[pos++] = yBuffer[yPos]
            }
        }
        val uRowStride = uPlane.rowStride
        val uPixStride = uPlane.pixelStride
        val w = width / 2
        val h = height / 2
        // Chroma is read at half width and half height, and both channels use the U plane's
        // strides. For 640×480 that is 320×240 = 76800 pairs stored V first, filling the remaining
        // 153600 bytes exactly.
        for (y in 0 until h) {
            for (x in 0 until w) {
                val uPos = x * uPixStride + y * uRowStride
                nv21[pos++] = vBuffer[uPos]
                nv21[pos++] = uBuffer[uPos]
            }
        }
        return YuvImage(nv21, ImageFormat.NV21, width, height, null)
    }

    /**
     * 保存转化图像，已经整理好的两种图像
     *
     * @param imageProxy 图像
     */
    fun saveImage(imageProxy: ImageProxy, saveLuma: Boolean) {
        val width = imageProxy.width
        val height = imageProxy.height
        val image = toYuvImage420(imageProxy)
        // The full-colour frame always goes to a timestamped file. The optional luma-only copy
        // goes to the external storage root and is still encoded by writeJpeg.
        var jpgFile = FileUtil.createFileByTime(FileUtil.EXT_SDCARD_PICTRUE, "", "IMAGE", "jpg")
        writeJpeg(jpgFile, width, height, image)

        if (saveLuma) {
            jpgFile = File(Environment.getExternalStorageDirectory(), "y_" + System.currentTimeMillis() + ".png")
            writeJpeg(jpgFile, width, height, toLumaImage(imageProxy))
        }
    }

    /**
     * 顺时针旋转 90 度
     * mWidth旋转后的高，mHeight为旋转后的宽
     */
    private fun rotate90(src: ByteArray, mWidth: Int, mHeight: Int): ByteArray {
        val yLength = mWidth * mHeight
        val dst = ByteArray(yLength * 3 / 2)
        var k = 0
        // Each source column becomes a destination row, read from the bottom row upward: luma a b
        // / c d becomes c a / d b.
        for (i in 0 until mWidth) {
            for (j in mHeight - 1 downTo 0) {
                dst[k++] = src[j * mWidth + i]
            }
        }
        // Chroma is filled from the end of dst backwards, taking column pairs from the right edge
        // leftwards and rows top-down. Writing offset i before i-1 into descending slots keeps
        // each pair's byte order. With an even mWidth, i ends at 1, so every pair is copied.
        var i = mWidth - 1
        var k2 = dst.size - 1
        while (i > 0) {
            for (j in 0 until mHeight / 2) {
                dst[k2--] = src[yLength + j * mWidth + i]
                dst[k2--] = src[yLength + j * mWidth + i - 1]
            }
            i -= 2
        }
        return dst
    }

    /**
     * 将three个平面的像素转换为NV21（yyyyyyyyuv）格式的字节数组
     *
     * @return the nv21 byte array
     */
    fun toNv21Bytes(image: ImageProxy): ByteArray? {
        // Any other format returns null and leaves the shared fields untouched.
        if (image.format == ImageFormat.YUV_420_888) {
            imageWidth = image.width
            imageHeight = image.height
            yBuffer = image.planes[0].buffer
            uBuffer = image.planes[1].buffer
            vBuffer = image.planes[2].buffer
            // The array is sized from the current frame and reallocated whenever that size changes.
            val frameSize = (imageWidth * imageHeight * 1.5f).toInt()
            if (yuvSize != frameSize) {
                yuvSize = frameSize
                yuvBytes = ByteArray(yuvSize)
            }
            var pos = 0
            val yRowStride = image.planes[0].rowStride
            val yPixStride = image.planes[0].pixelStride
            for (y in 0 until imageHeight) {
                for (x in 0 until imageWidth) {
                    val yPos = x * yPixStride + y * yRowStride
                    yuvBytes!![pos++] = yBuffer!![yPos]
                }
            }
            val uRowStride = image.planes[1].rowStride
            val uPixStride = image.planes[1].pixelStride
            val w = imageWidth / 2
            val h = imageHeight / 2
            for (y in 0 until h) {
                for (x in 0 until w) {
                    val uPos = x * uPixStride + y * uRowStride
                    yuvBytes!![pos++] = vBuffer!![uPos]
                    yuvBytes!![pos++] = uBuffer!![uPos]
                }
            }
            // This is the shared array itself, so callers must finish with it before the next
            // call.
            return yuvBytes
        }
        return null
    }

    /**
     * Creates the file and writes the whole frame. Any exception is printed and swallowed, so the
     * caller is never told that a write failed.
     */
    private fun writeJpeg(file: File, width: Int, height: Int, image: YuvImage) {
        try {
            file.createNewFile()
            FileOutputStream(file).use { outStream ->
                image.compressToJpeg(Rect(0, 0, width, height), 100, outStream)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Encoding happens in memory first, so the file is created only after compressToJpeg has
     * returned.
     */
    fun saveJpeg(yuvData: ByteArray, mWidth: Int, mHeight: Int) {
        val image = YuvImage(yuvData, ImageFormat.NV21, mWidth, mHeight, null)
        val stream = ByteArrayOutputStream()
        image.compressToJpeg(Rect(0, 0, mWidth, mHeight), 100, stream)
        val bmp = stream.toByteArray()
        var jpgFile: File? = null
        var outStream: FileOutputStream? = null
        try {
            jpgFile = FileUtil.createFileByTime(FileUtil.EXT_SDCARD_PICTRUE, "", "IMAGE", "jpg")
            outStream = FileOutputStream(jpgFile)
            outStream.use { it.write(bmp) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 旋转图像并保存
     * 先压缩为 JPEG 再解码旋转，保存到上传目录，返回保存结果
     */
    fun rotateAndSave(nv21: ByteArray, mWidth: Int, mHeight: Int, rotation: Int): String? {
        // Clears FileUtil.UPLOAD_PHOTO_DIR first, before the rotated image is saved into it.
        FileUtil.deleteDir(FileUtil.UPLOAD_PHOTO_DIR)
        val image = YuvImage(nv21, ImageFormat.NV21, mWidth, mHeight, null)
        val out = ByteArrayOutputStream()
        image.compressToJpeg(Rect(0, 0, mWidth, mHeight), 100, out)
        val buffer = out.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
        val matrix = Matrix()
        // Matrix rotation is clockwise on screen, and 90 and 270 are swapped here. Input 90 turns
        // the image 270° clockwise, while 0, 180 or any other value is applied unchanged.
        when (rotation) {
            90 -> {
                matrix.preRotate(270f)
            }
            270 -> {
                matrix.preRotate(90f)
            }
            else -> matrix.preRotate(rotation.toFloat())
        }
        val dstBmp = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        return FileUtil.saveBitmap(dstBmp, FileUtil.UPLOAD_PHOTO_DIR, 100)
    }

    fun fileToBase64(path: String?): String? {
        // A null or empty path, or any read failure, yields null. Otherwise the file's bytes come
        // back as one Base64 line, since NO_WRAP adds no line breaks.
        if (TextUtils.isEmpty(path)) return null
        var base64: String? = null
        var `is`: InputStream? = null
        try {
            `is` = FileInputStream(path)
            val buffer = ByteArray(`is`.available())
            `is`.read(buffer)
            base64 = Base64.encodeToString(buffer, Base64.NO_WRAP)
        } catch (ioe: Exception) {
            ioe.printStackTrace()
        } finally {
            try {
                if (`is` != null) `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return base64
    }
}
