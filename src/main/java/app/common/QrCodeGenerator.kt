/*
 * Draws a QR code for content onto a white square bitmap of side size. It centres the app's logo
 * drawable over the code and, when the logo string is non-empty, writes that string as a black
 * caption underneath.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.util.ConvertUtil
import com.draletec.zhxf.mobile.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

object QrCodeGenerator {


    private var qrSize = 0
    private val margin = ConvertUtil.dp2px(20f).toFloat()

    fun createQrCode(content:String, size:Int, logo:String?): Bitmap {
        var logoImg = BitmapFactory.decodeResource(Ktx.app.resources, R.drawable.common_qr_logo)
        // The code is size minus a 20 dp margin and is drawn at x = margin/2, y = 0. This centres
        // it horizontally and leaves a white strip at the bottom for the caption. For example,
        // size 600 with a 60 px margin gives a 540 px code at x = 30.
        qrSize = size - margin.toInt()
        val matrix = MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, qrSize, qrSize, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val qr = BarcodeEncoder().createBitmap(matrix)
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        val canvas = Canvas(result)
        canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)
        canvas.drawBitmap(qr, margin/2, 0f, paint)
        // The logo is centred horizontally on the whole bitmap but vertically only on the QR area.
        canvas.drawBitmap(logoImg, size / 2f - logoImg.width / 2, qrSize / 2f - logoImg.height / 2, paint)
        if (!logo.isNullOrEmpty()){
            val rect = Rect()
            paint.color = Color.BLACK
            paint.textSize = ConvertUtil.dp2px(20f).toFloat()
            paint.getTextBounds(logo,0, logo.length, rect)
            canvas.drawText(logo, (size / 2 - rect.width() / 2).toFloat(), (size - rect.height() / 2).toFloat(),paint)
        }
        canvas.save()
        canvas.restore()
        return result
    }
}
