// Stand-in for the native face library "byface" that com.draletec.face.FaceUtil binds to (it can't be had): a
// Robolectric shadow of FaceUtil's native members. A picture or camera frame (less a frame's flat surround) is reduced
// to its brightness on a 16 x 16 grid; a frame whose grid is flat (no contrast) holds no face. The feature is that grid,
// mean-centred and scaled to length 1, so FaceUtil.calcSimilar (a dot product) gives 1 for the same picture and about 0
// for an unrelated one. Registered in src/test/resources/robolectric.properties.
package device

import android.content.res.AssetManager
import android.graphics.BitmapFactory
import android.graphics.Color
import com.draletec.face.FaceUtil
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlin.math.abs
import kotlin.math.sqrt

@Implements(FaceUtil::class, isInAndroidSdk = false)
class ShadowFaceUtil {
    companion object {
        private const val GRID = 16
        /** Below this spread of the grid's brightness (0..255) a picture shows no face. */
        private const val MIN_CONTRAST = 8.0

        /** The feature of a [width] x [height] brightness map, or null when it shows no face. */
        fun feature(luma: (x: Int, y: Int) -> Int, width: Int, height: Int): FloatArray? {
            if (width < GRID || height < GRID) return null
            val cells = DoubleArray(GRID * GRID)
            for (gy in 0 until GRID) for (gx in 0 until GRID) {
                var sum = 0.0
                var n = 0
                for (y in gy * height / GRID until (gy + 1) * height / GRID) for (x in gx * width / GRID until (gx + 1) * width / GRID) {
                    sum += luma(x, y); n++
                }
                cells[gy * GRID + gx] = sum / n
            }
            val mean = cells.average()
            val spread = sqrt(cells.sumOf { (it - mean) * (it - mean) } / cells.size)
            if (spread < MIN_CONTRAST) return null
            val norm = spread * sqrt(cells.size.toDouble())
            return FloatArray(cells.size) { ((cells[it] - mean) / norm).toFloat() }
        }
    }

    @Implementation
    fun loadModel(mgr: AssetManager): Boolean = true

    @Implementation
    fun featurePic(path: String?): FloatArray? {
        val bitmap = path?.let { BitmapFactory.decodeFile(it) } ?: return null
        return feature({ x, y ->
            val c = bitmap.getPixel(x, y)
            (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
        }, bitmap.width, bitmap.height)
    }

    /**
     * [buffer] is an NV21 frame: its first width x height bytes are the brightness. The flat surround around what the
     * camera sees (the rows and columns of the corner's brightness) is left out, as a face is found wherever it stands.
     */
    @Implementation
    fun cameraDetect(buffer: ByteArray?, len: Int, height: Int, width: Int, roteAngle: Int): FloatArray? =
        cameraDetect2(buffer, len, height, width, roteAngle)?.firstOrNull()

    @Implementation
    fun cameraDetect2(buffer: ByteArray?, len: Int, height: Int, width: Int, roteAngle: Int): List<FloatArray>? {
        if (buffer == null || len < width * height) return null
        val luma = { x: Int, y: Int -> buffer[y * width + x].toInt() and 0xFF }
        val surround = luma(0, 0)
        fun flat(xs: IntRange, ys: IntRange) = ys.all { y -> xs.all { x -> abs(luma(x, y) - surround) <= 2 } }
        var top = 0; var bottom = height - 1; var left = 0; var right = width - 1
        while (top <= bottom && flat(0 until width, top..top)) top++
        while (bottom > top && flat(0 until width, bottom..bottom)) bottom--
        while (left < right && flat(left..left, top..bottom)) left++
        while (right > left && flat(right..right, top..bottom)) right--
        if (top > bottom) return emptyList()
        return listOfNotNull(feature({ x, y -> luma(left + x, top + y) }, right - left + 1, bottom - top + 1))
    }
}
