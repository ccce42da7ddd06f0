// Stand-in for HMS ScanKit's ScanUtil (not served): decodeWithBitmap hands the picture to zxing
// (served) and answers the codes found, an empty array when there is none.
package com.huawei.hms.hmsscankit

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

object ScanUtil {

    @JvmStatic
    fun decodeWithBitmap(context: Context, bitmap: Bitmap?, options: HmsScanAnalyzerOptions?): Array<HmsScan> {
        bitmap ?: return emptyArray()
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels), options?.photoMode == true)
    }

    internal fun decode(source: LuminanceSource, tryHarder: Boolean): Array<HmsScan> {
        val reader = MultiFormatReader()
        // Only photo mode is read from the options, so zxing tries every format it knows, whereas
        // ScanKit's options can also narrow the scan types.
        if (tryHarder) reader.setHints(mapOf(DecodeHintType.TRY_HARDER to true))
        return try {
            arrayOf(HmsScan(reader.decode(BinaryBitmap(HybridBinarizer(source))).text))
        } catch (e: ReaderException) {
            emptyArray()
        }
    }
}
