/*
 * Shows each Functions item as a title plus an icon, using the item's bundled drawable resource
 * when it has one and otherwise loading a remote image named by the item's icon field, with a
 * default drawable as placeholder.
 */
package com.draletec.zhxf.mobile.ui.common.adapter

import com.draletec.zhxf.core.util.imageloader.ImageHelper
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Functions
import app.ui.binding.MainRecycleItemIndexFucBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MainFucAdapter :
    BaseQuickAdapter<Functions, BaseDataBindingHolder<MainRecycleItemIndexFucBinding>>(R.layout.main_recycle_item_index_fuc) {
    override fun convert(
        holder: BaseDataBindingHolder<MainRecycleItemIndexFucBinding>,
        item: Functions
    ) {
        holder.dataBinding?.run {
            title.text = item.title
            // A non-null localIcon always wins, so the remote icon name is read only for items
            // without a bundled resource.
            item.localIcon?.run {
                icon.setImageResource(this)
            } ?: run {
                ImageHelper.load(
                    icon,
                    "https://assets.example/app_resource/icon/${item.icon}",
                    context.getDrawable(R.drawable.common_func_default)
                )
            }
        }
    }
}
