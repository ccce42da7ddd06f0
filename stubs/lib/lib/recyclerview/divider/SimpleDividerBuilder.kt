// Stand-in for the RecyclerView divider library (lib.recyclerview.divider, not served here): the
// builder that createSimple() returns.
package lib.recyclerview.divider

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class SimpleDividerBuilder internal constructor() {
    private var size = 1
    private var color = 0
    private var hideLastDivider = false

    /** Thickness in px. */
    fun size(size: Int): SimpleDividerBuilder = apply { this.size = size }

    fun color(@ColorInt color: Int): SimpleDividerBuilder = apply { this.color = color }

    fun hideLastDivider(): SimpleDividerBuilder = apply { hideLastDivider = true }

    fun build(): RecyclerView.ItemDecoration = SimpleDividerDecoration(size, color, hideLastDivider)
}
