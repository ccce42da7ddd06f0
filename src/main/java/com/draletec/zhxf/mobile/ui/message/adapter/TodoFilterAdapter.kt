/*
 * One grid of the to-do filter dialog: each entry is a choice that a tap turns on or off; the chosen
 * entries keep the order of the grid.
 */
package com.draletec.zhxf.mobile.ui.message.adapter

import app.ui.binding.MessageRecycleItemFilterBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletec.zhxf.mobile.R

class TodoFilterAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<MessageRecycleItemFilterBinding>>(R.layout.message_recycle_item_filter) {

    private val chosen = sortedSetOf<Int>()

    init {
        setOnItemClickListener { _, _, position ->
            if (!chosen.remove(position)) chosen.add(position)
            notifyItemChanged(position)
        }
    }

    /** 已选中的条目 */
    fun chosenItems(): List<String> = chosen.map { data[it] }

    override fun convert(holder: BaseDataBindingHolder<MessageRecycleItemFilterBinding>, item: String) {
        holder.dataBinding?.filterText?.run {
            text = item
            val isChosen = holder.bindingAdapterPosition in chosen
            setBackgroundColor(if (isChosen) 0xFF5467FD.toInt() else 0xFFF2F2F2.toInt())
            setTextColor(if (isChosen) 0xFFFFFFFF.toInt() else 0xFF555555.toInt())
        }
    }
}
