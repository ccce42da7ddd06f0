/*
 * Renders ISingleSelect items as text rows and highlights the selected one in a different color.
 * The selection can be held two ways, by row position or by display name, and a row counts as
 * selected if either matches. Both markers live in this adapter and are changed through the
 * setters, each of which redraws the whole list.
 */
package com.draletec.zhxf.mobile.ui.common.adapter

import androidx.core.content.ContextCompat
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.ISingleSelect
import app.ui.binding.SingleSelectItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class  SingleSelectAdapter :
BaseQuickAdapter<ISingleSelect, BaseDataBindingHolder<SingleSelectItemBinding>>(
    R.layout.common_recycle_item_single_select) {
    /**
     * -1 means no position is selected.
     */
    private var selectPosition = -1
    /**
     * "default_" is the sentinel for no name selected, and setSelectPosition writes it back.
     */
    private var selectName:String = "default_"

    override fun convert(
        holder: BaseDataBindingHolder<SingleSelectItemBinding>,
        item: ISingleSelect
    ) {
        holder.dataBinding?.run {
            textView.text = item.showName()
            // A row is drawn in the default color only when both its position and its name differ
            // from the markers. For example, with selectPosition -1 and selectName "A", every row
            // named "A" is highlighted.
            if (holder.layoutPosition != selectPosition && item.showName() != selectName) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_5467fd))
            }
        }
    }

    /**
     * Clears the name marker so that only the position decides the highlight afterwards.
     */
    fun setSelectPosition(position: Int) {
        selectName = "default_"
        selectPosition = position
        notifyDataSetChanged()
    }

    fun getSelectName():String{
        return selectName
    }

    fun getSelectPosition():Int{
        return selectPosition
    }

    /**
     * A null name is ignored and keeps the previous marker. The position marker is left untouched,
     * so both can highlight at once.
     */
    fun setSelectName(name:String?) {
        name?.let {
            selectName = it
            notifyDataSetChanged()
        }
    }
}
