/*
 * Draws a list of Dept entries as a breadcrumb path of MC names. Each row compares its position
 * with itemCount at bind time: earlier rows show an arrow in grey text, and the last row hides its
 * arrow and uses color_5467fd.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import androidx.core.content.ContextCompat

import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Dept
import app.ui.binding.UserRecycleItemNavBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ContactsNavAdapter :
    BaseQuickAdapter<Dept, BaseDataBindingHolder<UserRecycleItemNavBinding>>(
        R.layout.user_recycle_item_nav
    ) {
    /**
     * 实现这个方法，完成adapter的数据绑定
     */
    override fun convert(holder: BaseDataBindingHolder<UserRecycleItemNavBinding>, item: Dept) {
        // 获取出dataBinding
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.tvName.text = item.MC
            it.tvArrow.visibleOrGone(holder.layoutPosition != itemCount - 1)
            if (holder.layoutPosition == itemCount - 1) {
                it.tvArrow.visibleOrGone(false)
                // The condition holds for any itemCount of 1 or more, which is always true while a
                // row is being bound.
                if (itemCount > 1 || itemCount == 1) {
                    it.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_5467fd))
                }
            } else {
                it.tvArrow.visibleOrGone(true)
                // The grey colour is set explicitly because a recycled view may still carry the
                // highlight from a row that used to be last.
                it.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_777777))
            }
        }
    }
}
