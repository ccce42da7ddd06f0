/*
 * A clickable span that draws its text in a color resource, with no underline.
 */
package app.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.mobile.R

/**
 * Clickable span drawn in [colorRes] without underline.
 */
open class LinkColorSpan : ClickableSpan() {
    var colorRes = R.color.color_5467fd

    /**
     * A click does nothing unless a subclass overrides this, since the class is open.
     */
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The color is looked up from colorRes on every redraw, so a new colorRes shows the next
        // time the text is drawn.
        val color = ContextCompat.getColor(Ktx.app, colorRes)
        ds.color = color
        ds.isUnderlineText = false
    }
}
