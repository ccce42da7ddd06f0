/*
 * Draws one fixed arc in a 12 dp round-capped blue stroke inside the view's padding, with no
 * progress value. The oval is recomputed on every draw, so changes to size or padding take effect
 * on the next draw.
 */
package com.draletec.zhxf.mobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.draletec.zhxf.core.util.ConvertUtil

/**
 * 体脂秤页面的圆弧表盘：开口朝下的 270 度圆弧
 */
class ArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = ConvertUtil.dp2px(12f).toFloat()
        color = 0xFF2A4FF9.toInt()
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval's edge, so half its width is inset on each side;
        // without this the outer half and the round caps would be clipped.
        val inset = paint.strokeWidth / 2
        oval.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        // Starting at 135° and sweeping 270° clockwise ends at 45°, leaving the 90° gap centred on
        // 90°, the bottom.
        canvas.drawArc(oval, 135f, 270f, false, paint)
    }
}
