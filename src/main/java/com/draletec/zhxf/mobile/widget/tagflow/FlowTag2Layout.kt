/*
 * Fills a FlowTagLayout directly with inflated text items instead of through an adapter; a click
 * on any item reports that item's index to a single listener.
 */
package com.draletec.zhxf.mobile.widget.tagflow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.FlowTagItemBinding

/**
 * 文字标签的流式布局：[addTags] 按列表显示标签，点击标签回调它的位置
 */
class FlowTag2Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowTagLayout(context, attrs) {

    private var tagClickListener: ((position: Int) -> Unit)? = null

    /**
     * 显示标签，替换已有的标签
     */
    fun addTags(tags: List<String>) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        tags.forEachIndexed { position, tag ->
            val item = FlowTagItemBinding.inflate(inflater, this, true)
            item.tvItemText.text = tag
            // The listener is read at click time, so one set after addTags still receives the
            // clicks.
            item.root.setOnClickListener { tagClickListener?.invoke(position) }
        }
    }

    fun setTagClickListener(listener: (position: Int) -> Unit) {
        tagClickListener = listener
    }
}
