/*
 * Binds function search results to rows. The layout gets the whole Functions item. The icon is a
 * bundled drawable when localIcon is set; otherwise it is loaded from the remote icon folder by
 * the item's icon name, with the default function drawable passed along.
 */
package com.draletec.zhxf.mobile.ui.common.adapter

import app.ui.binding.FunctionsItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletec.zhxf.core.util.imageloader.ImageHelper
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Functions

/**
 * 功能搜索结果：标题和图标（图标取法同 [MainFucAdapter]）
 */
class FuncSearchAdapter :
    BaseQuickAdapter<Functions, BaseDataBindingHolder<FunctionsItemBinding>>(R.layout.main_recycle_item_index_fuc_search) {
    override fun convert(holder: BaseDataBindingHolder<FunctionsItemBinding>, item: Functions) {
        holder.dataBinding?.run {
            functions = item
            executePendingBindings()
            // The remote load runs only when localIcon is null, because let returns Unit (never
            // null) after setting a local icon.
            item.localIcon?.let { imageView.setImageResource(it) } ?: ImageHelper.load(
                imageView,
                "https://assets.example/app_resource/icon/${item.icon}",
                context.getDrawable(R.drawable.common_func_default)
            )
        }
    }
}
