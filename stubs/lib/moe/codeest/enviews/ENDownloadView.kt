// Stand-in for ENViews' ENDownloadView (moe.codeest.enviews, shipped with GSYVideoPlayer, not
// served here): the loading indicator of the video player skin in the video_review layout. A plain
// View, as in the library, that draws a ring; nothing calls a member of its own yet.
package moe.codeest.enviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ENDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = minOf(width, height) / 2f - paint.strokeWidth
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
    }
}
