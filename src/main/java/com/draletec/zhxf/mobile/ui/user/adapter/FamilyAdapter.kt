/*
 * Hands each Family to its row's data-binding variable and lets the layout fill the fields.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import app.ui.binding.FamilyItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Family

/**
 * 家庭成员列表：姓名、手机号、住址
 */
class FamilyAdapter : BaseQuickAdapter<Family, BaseDataBindingHolder<FamilyItemBinding>>(
    R.layout.user_recycle_item_family
) {
    override fun convert(holder: BaseDataBindingHolder<FamilyItemBinding>, item: Family) {
        holder.dataBinding?.let {
            it.family = item
            // Forces the binding to run immediately, so a recycled row never shows the previous
            // member.
            it.executePendingBindings()
        }
    }
}
