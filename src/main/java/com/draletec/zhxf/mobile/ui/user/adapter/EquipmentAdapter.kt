/*
 * Rows of the user's body-fat scales: the binding shows each Equipment's name.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import app.ui.binding.UserRecycleItemEquipmentBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Equipment

class EquipmentAdapter : BaseQuickAdapter<Equipment, BaseDataBindingHolder<UserRecycleItemEquipmentBinding2>>(
    R.layout.user_recycle_item_equipment
) {
    /**
     * The whole Equipment is handed to the layout's equipment variable rather than set view by
     * view.
     */
    override fun convert(holder: BaseDataBindingHolder<UserRecycleItemEquipmentBinding2>, item: Equipment) {
        holder.dataBinding?.apply {
            equipment = item
            // Applies the binding now instead of on the next frame, so a recycled row doesn't
            // briefly show the previous item's name.
            executePendingBindings()
        }
    }
}
