/*
 * Renders grouped search results. Each row shows a group name with its num in full-width
 * parentheses. Below it is a nested vertical list of the group's searchUsers, drawn with
 * color_e0e0e0 dividers, and SearchUserSecondAdapter handles taps on those entries.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletec.zhxf.mobile.R
import app.util.setupRecyclerView
import com.draletec.zhxf.mobile.data.model.ShowSearchUser
import app.ui.binding.SearchUserItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SearchUserAdapter : BaseQuickAdapter<ShowSearchUser, BaseDataBindingHolder<SearchUserItemBinding>>(R.layout.user_recycle_item_search_user) {

    override fun convert(holder: BaseDataBindingHolder<SearchUserItemBinding>, item: ShowSearchUser) {
        holder.dataBinding?.apply {
            nameText.text = item.name
            // For a num of 3 this yields （3）, using full-width bracket characters rather than
            // ASCII ones.
            phoneText.text = buildString {
                append('（')
                append(item.num)
                append('）')
            }
            // The adapter is built anew on each bind, so a recycled row does not keep another
            // group's users.
            val adapter = SearchUserSecondAdapter()
            rcvUser.setupRecyclerView(
                layoutManger = LinearLayoutManager(context),
                bindAdapter = adapter,
                dividerColor = ContextCompat.getColor(context, R.color.color_e0e0e0)
            )
            adapter.setList(item.searchUsers)
        }
    }
}
