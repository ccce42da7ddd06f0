/*
 * Renders PersonUnit names as a row of titles where only the last item is marked. The last item
 * shows lineName and uses color_5467fd. Every other item hides the line and uses color_777777.
 * Because the mark depends on position, adding or removing items changes which row should be
 * marked, and that row must be rebound.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import androidx.core.content.ContextCompat
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.PersonUnit
import app.ui.binding.UserRecycleItemUnitTitleBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class UnitTitleAdapter :
    BaseQuickAdapter<PersonUnit, BaseDataBindingHolder<UserRecycleItemUnitTitleBinding>>(R.layout.user_recycle_item_unit_title) {

    override fun convert(
        holder: BaseDataBindingHolder<UserRecycleItemUnitTitleBinding>,
        item: PersonUnit
    ) {

        val viewDataBinding = holder.dataBinding ?: return
        viewDataBinding.titleText.text = item.mc
        // With itemCount 4, only layoutPosition 3 takes this branch.
        if (holder.layoutPosition == itemCount - 1) {
            viewDataBinding.lineName.visibleOrGone(true)
            viewDataBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.color_5467fd))
        } else {
            // Both branches set visibility and colour because a recycled view keeps the state of
            // its previous binding.
            viewDataBinding.lineName.visibleOrGone(false)
            viewDataBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.color_777777))
        }


    }


}
