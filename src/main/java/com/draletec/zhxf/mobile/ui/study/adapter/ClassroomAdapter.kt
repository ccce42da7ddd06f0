/*
 * Fills one classroom row: it gives the item to the data binding and shows the item's COMP value
 * both on the progress bar and as percentage text.
 */
package com.draletec.zhxf.mobile.ui.study.adapter

import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.ClassroomItem
import app.ui.binding.ClassroomItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ClassroomAdapter : BaseQuickAdapter<ClassroomItem, BaseDataBindingHolder<ClassroomItemBinding>>
    (R.layout.study_recycle_item_classroom) {

    override fun convert(holder: BaseDataBindingHolder<ClassroomItemBinding>, item: ClassroomItem) {
        // If the holder has no binding, the row is left unfilled.
        holder.dataBinding?.run {
            this.classroomItem = item
            // The same integer feeds both the bar and the label, so the two always show the same
            // value.
            val progress = item.COMP.toInt()
            progressBar.progress = progress
            // The "%" sign is added after formatting, outside the string resource.
            titleView.text = String.format(context.getString(R.string.study_watch_times_sf), progress) + "%"
        }
    }
}
