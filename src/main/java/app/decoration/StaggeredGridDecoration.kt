/*
 * Computes per-item spacing for a RecyclerView driven by a StaggeredGridLayoutManager, and picks
 * vertical or horizontal rules from the manager's orientation. A Builder collects the spacing size
 * and the two edge flags. The decoration copies those values once when it is constructed, so later
 * Builder changes never reach an existing instance. getItemOffsets returns early for other layout
 * managers, for views without an adapter position, and when DividerUtils.getItemCount(parent) returns 0; in each case
 * the item keeps the zero offsets set by the superclass. addTo and removeFrom wrap RecyclerView's
 * own decoration calls.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.annotation.Px
import lib.recyclerview.divider.util.DividerUtils

class StaggeredGridDecoration(builder: Builder) : RecyclerView.ItemDecoration() {

    private val spacingSize: Int = builder.getSpacingSize()
    private val includeEdge: Boolean = builder.getIncludeEdge()
    private val includeStartEdge: Boolean = builder.getIncludeStartEdge()

    /**
     * 添加到 RecyclerView 上
     */
    fun addTo(recyclerView: RecyclerView) {
        // Removing first keeps repeated addTo calls from stacking this decoration, which would
        // otherwise double every offset.
        removeFrom(recyclerView)
        recyclerView.addItemDecoration(this)
    }

    fun removeFrom(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The superclass zeroes outRect, so any side not assigned below stays 0, such as top for
        // items past the first row.
        super.getItemOffsets(outRect, view, parent, state)

        if (DividerUtils.getItemCount(parent) == 0) {
            return
        }

        val itemPosition = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition yields NO_POSITION when the view has no current adapter
        // position, and such views keep zero offsets.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        val layoutManager = parent.layoutManager

        val sglManager = layoutManager as? StaggeredGridLayoutManager
        if (sglManager != null) {
            //瀑布流布局
            val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
            if (sglManager.orientation == StaggeredGridLayoutManager.VERTICAL) {
                itemOffsetsVertical(outRect, itemPosition, sglManager, lp)
            } else {
                itemOffsetsHorizontal(outRect, itemPosition, sglManager, lp)
            }
        }

    }

    /**
     * Splits spacingSize across columns so that neighbours share one gap. With spacingSize 20,
     * spanCount 3 and includeEdge, span 0 gets left 20 and right 10, span 1 gets 10 and 10, and
     * span 2 gets left 10 and right 20. Without includeEdge the outer 20s become 0. Full-span
     * items ignore columns. Halves use integer division, so 15 splits into 7. Every item gets
     * bottom equal to spacingSize.
     */
    private fun itemOffsetsVertical(
        outRect: Rect,
        itemPosition: Int,
        sglManager: StaggeredGridLayoutManager,
        lp: StaggeredGridLayoutManager.LayoutParams
    ) {
        val spanCount = sglManager.spanCount
        val columnIndex = lp.spanIndex
        val isFullSpan = lp.isFullSpan
        //首行条目添加起始边距
        if (includeStartEdge && columnIndex == itemPosition) {
            // An item counts as first row when its span index equals its adapter position:
            // position 2 in span 2 gets top spacing, but position 5 in span 2 does not.
            outRect.top = spacingSize
        }
        if (includeEdge) {
            if (isFullSpan) {
                outRect.right = spacingSize
                outRect.left = spacingSize
            } else if (columnIndex == 0) {
                outRect.left = spacingSize
                outRect.right = spacingSize / 2
            } else {
                // Reached only for spans after 0; (columnIndex + 1) % spanCount == 0 marks the
                // last span, for example index 2 with spanCount 3.
                if ((columnIndex + 1) % spanCount == 0) {
                    outRect.right = spacingSize
                    outRect.left = spacingSize / 2
                } else {
                    outRect.right = spacingSize / 2
                    outRect.left = spacingSize / 2
                }
            }
        } else {
            if (isFullSpan) {
                outRect.left = 0
                outRect.right = 0
            } else if (columnIndex == 0) {
                outRect.left = 0
                outRect.right = spacingSize / 2
            } else {
                if ((columnIndex + 1) % spanCount == 0) {
                    outRect.right = 0
                    outRect.left = spacingSize / 2
                } else {
                    outRect.right = spacingSize / 2
                    outRect.left = spacingSize / 2
                }
            }
        }
        outRect.bottom = spacingSize
    }

    /**
     * Uses the same scheme rotated for horizontal scrolling: spans get top and bottom halves, and
     * every item gets right equal to spacingSize. The start-edge check adds left spacing to items
     * whose span index equals their position.
     */
    private fun itemOffsetsHorizontal(
        outRect: Rect,
        itemPosition: Int,
        sglManager: StaggeredGridLayoutManager,
        lp: StaggeredGridLayoutManager.LayoutParams
    ) {
        val spanCount = sglManager.spanCount
        val columnIndex = lp.spanIndex
        val isFullSpan = lp.isFullSpan
        //首列条目添加起始边距
        if (includeStartEdge && columnIndex == itemPosition) {
            outRect.left = spacingSize
        }
        if (includeEdge) {
            if (isFullSpan) {
                outRect.bottom = spacingSize
                outRect.top = spacingSize
            } else if (columnIndex == 0) {
                outRect.top = spacingSize
                outRect.bottom = spacingSize / 2
            } else {
                if ((columnIndex + 1) % spanCount == 0) {
                    outRect.top = spacingSize / 2
                    outRect.bottom = spacingSize
                } else {
                    outRect.top = spacingSize / 2
                    outRect.bottom = spacingSize / 2
                }
            }
        } else {
            if (isFullSpan) {
                outRect.top = 0
                outRect.bottom = 0
            } else if (columnIndex == 0) {
                outRect.top = 0
                outRect.bottom = spacingSize / 2
            } else {
                if ((columnIndex + 1) % spanCount == 0) {
                    outRect.top = spacingSize / 2
                    outRect.bottom = 0
                } else {
                    outRect.top = spacingSize / 2
                    outRect.bottom = spacingSize / 2
                }
            }
        }
        outRect.right = spacingSize
    }


    /**
     * Holds options until build(). includeEdge() and includeStartEdge() only switch their flag on
     * and return the Builder for chaining, while the setters can also turn flags off but return
     * nothing.
     */
    class Builder {

        @JvmField
        var spacingSize: Int = 0

        @JvmField
        var includeEdge: Boolean = false

        @JvmField
        var includeStartEdge: Boolean = false


        fun setSpacingSize(spacingSize: Int) {
            this.spacingSize = spacingSize
        }

        fun getSpacingSize(): Int {
            return spacingSize
        }

        fun includeEdge(): Builder {
            this.includeEdge = true
            return this
        }

        fun includeStartEdge(): Builder {
            this.includeStartEdge = true
            return this
        }

        fun getIncludeEdge(): Boolean {
            return includeEdge
        }

        fun getIncludeStartEdge(): Boolean {
            return includeStartEdge
        }

        fun setIncludeEdge(includeEdge: Boolean) {
            this.includeEdge = includeEdge
        }

        fun setIncludeStartEdge(includeStartEdge: Boolean) {
            this.includeStartEdge = includeStartEdge
        }

        fun spacingSize(@Px spacingSize: Int): Builder {
            this.spacingSize = spacingSize
            return this
        }

        fun build(): StaggeredGridDecoration {
            return StaggeredGridDecoration(this)
        }
    }
}
