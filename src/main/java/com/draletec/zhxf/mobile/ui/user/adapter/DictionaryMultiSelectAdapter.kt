/*
 * Renders a grouped multi-select list. Each row shows a group's title and a nested four-column
 * grid built from that group's children. Selection state lives on the child Dictionaries objects
 * themselves, which DictionaryMultiSelectSecondAdapter toggles, so reading each group's children
 * afterwards gives the chosen entries.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.draletec.zhxf.mobile.R
import app.util.setupRecyclerView
import com.draletec.zhxf.mobile.data.model.Dictionaries
import app.ui.binding.DictionaryRecycleItemMultiBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class DictionaryMultiSelectAdapter :
    BaseQuickAdapter<Dictionaries, BaseDataBindingHolder<DictionaryRecycleItemMultiBinding>>(R.layout.dictionary_recycle_item_multi) {

    override fun convert(holder: BaseDataBindingHolder<DictionaryRecycleItemMultiBinding>, item: Dictionaries) {
        holder.dataBinding?.apply {
            tvLabel.text = item.title
            // A fresh child adapter is made on every bind, so a recycled row never keeps the
            // previous group's cells.
            val adapter = DictionaryMultiSelectSecondAdapter()
            rcvContent.setupRecyclerView(
                layoutManger = GridLayoutManager(context, 4),
                bindAdapter = adapter,
                spacing = 5.0f,
                gridNum = 4
            )
            adapter.setList(item.children)
        }
    }
}
