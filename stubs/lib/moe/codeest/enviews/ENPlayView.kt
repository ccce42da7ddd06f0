// Stand-in for ENViews' ENPlayView (moe.codeest.enviews, shipped with GSYVideoPlayer, not served
// here): the play button of the video player skin in the video_review layout. A plain View, as in
// the library, that draws a play triangle in a circle; nothing calls a member of its own yet.
package moe.codeest.enviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class ENPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 4f
    }
    private val triangle = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val r = minOf(cx, cy) - paint.strokeWidth
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(cx, cy, r, paint)
        triangle.reset()
        triangle.moveTo(cx - r / 3, cy - r / 2)
        triangle.lineTo(cx + r / 2, cy)
        triangle.lineTo(cx - r / 3, cy + r / 2)
        triangle.close()
        paint.style = Paint.Style.FILL
        canvas.drawPath(triangle, paint)
    }
}
