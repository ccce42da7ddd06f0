/*
 * Lays children out in rows that wrap like text. onMeasure and onLayout use the same wrapping
 * rule, so the measured size matches the rows that are placed. Children come either from direct
 * adds or from a ListAdapter, whose DataSetObserver rebuilds every view on each change. Every
 * child must carry MarginLayoutParams, which the generateLayoutParams overrides provide.
 */
package com.draletec.zhxf.mobile.widget.tagflow

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ListAdapter

/**
 * 流式标签布局：子 View 从左到右排列，一行放不下时换行。
 * 标签可以来自 [setAdapter]，适配器实现 [OnInitSelectedPosition] 时按它设置默认选中。
 */
open class FlowTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var adapter: ListAdapter? = null
    /**
     * One observer instance is kept so the same object can be unregistered when the adapter is
     * replaced.
     */
    private val observer = object : DataSetObserver() {
        override fun onChanged() = reloadData()
    }

    fun setAdapter(adapter: ListAdapter) {
        // Unregistering first stops the previous adapter from triggering reloads into this layout.
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter.registerDataSetObserver(observer)
        reloadData()
    }

    private fun reloadData() {
        val adapter = adapter ?: return
        // Each reload discards all children and asks for new views with a null convertView, so no
        // view is recycled.
        removeAllViews()
        for (i in 0 until adapter.count) {
            val view = adapter.getView(i, null, this)
            // Selection is set only when the adapter implements OnInitSelectedPosition; otherwise
            // each view keeps its own state.
            if (adapter is OnInitSelectedPosition) view.isSelected = adapter.isSelectedPosition(i)
            addView(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Space for children inside the padding. Under an UNSPECIFIED spec the size can be 0, and
        // then every child after the first starts a new row.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // A row wraps only when it already holds a child, so a child wider than maxWidth still
            // gets a row to itself. With maxWidth 300 and widths 120, 120, 120, the third gives
            // 240+120=360>300 and starts row two.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                // A row's height is its tallest child including margins, and it is added only when
                // the row closes.
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
            // usedWidth tracks the widest row, so a wrap_content width shrinks to fit the content.
            usedWidth = maxOf(usedWidth, lineWidth)
        }
        // The last row never closes inside the loop, so its height is added here; with no visible
        // children the height stays 0.
        height += lineHeight
        // resolveSize caps the size under AT_MOST and replaces it under EXACTLY.
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The right limit is in this view's own coordinates, because l and r are relative to the
        // parent.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // This matches the onMeasure rule: with x = paddingLeft + lineWidth, the test becomes
            // lineWidth + w > width - paddingLeft - paddingRight, so rows break at the same
            // children when the final width equals the measured width.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            // Children keep their measured size and are not stretched to the row height, so
            // shorter tags sit at the top of their row.
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }

    /**
     * These overrides make every child carry MarginLayoutParams, which the casts in onMeasure and
     * onLayout depend on; margins given in XML arrive through this one.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
