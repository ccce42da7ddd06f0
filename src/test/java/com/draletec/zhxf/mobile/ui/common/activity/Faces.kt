package com.draletec.zhxf.mobile.ui.common.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/** Pictures for the stand-in camera: a drawn face, and a scene with no face in it but with contrast. */
object Faces {
    fun face(): Bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).also { bmp ->
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.rgb(40, 40, 60))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.rgb(230, 190, 160)
        canvas.drawOval(100f, 30f, 220f, 210f, paint)
        paint.color = Color.BLACK
        canvas.drawCircle(135f, 100f, 10f, paint)
        canvas.drawCircle(185f, 100f, 10f, paint)
        canvas.drawRect(135f, 160f, 185f, 170f, paint)
    }

    fun stripes(): Bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).also { bmp ->
        for (x in 0 until 320) for (y in 0 until 240) bmp.setPixel(x, y, if (x * 4 / 320 % 2 == 0) Color.WHITE else Color.DKGRAY)
    }
}
