// Stand-in for the RecyclerView divider library (lib.recyclerview.divider, not served here): helpers
// on the RecyclerView a decoration works on.
package lib.recyclerview.divider.util

import androidx.recyclerview.widget.RecyclerView

object DividerUtils {
    /** Items in the adapter (0 with no adapter). */
    @JvmStatic
    fun getItemCount(parent: RecyclerView): Int = parent.adapter?.itemCount ?: 0
}
