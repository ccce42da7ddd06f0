/*
 * Lists AppEndpoints by epName and shows a check icon on at most one row, whose index is kept in
 * selectedPosition. Callers change the index with setSelectedPosition and read the chosen entry
 * back with getSelectedItem.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.AppEndpoints
import app.ui.binding.AreaRecycleItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AreaAdapter : BaseQuickAdapter<AppEndpoints, BaseDataBindingHolder<AreaRecycleItemBinding>>(
    R.layout.user_recycle_item_area
) {

    /**
     * -1 is the sentinel that getSelectedItem turns into null.
     */
    private var selectedPosition: Int =
        -1 // Initialize with an appropriate value for no item selected

    /**
     * 实现这个方法，完成adapter的数据绑定
     */
    override fun convert(holder: BaseDataBindingHolder<AreaRecycleItemBinding>, item: AppEndpoints) {
        // 获取出dataBinding
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.areaText.text = item.epName
            // Show check icon for selected item
            it.areaImage.visibleOrGone(holder.layoutPosition == selectedPosition)
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh redraws both the previously checked row and the newly checked one.
        notifyDataSetChanged()
    }

    fun getSelectedItem(): AppEndpoints? {
        // Only the index is stored, so after the data changes this returns whatever item now sits
        // at that position.
        return if (selectedPosition == -1) null else getItem(selectedPosition)
    }
}
