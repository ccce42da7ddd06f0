/*
 * Lists SearchUser results and sends a tap to ContactsUserDetailActivity according to the entry's
 * source. convert binds the item to the layout variable and also stores it as the root's tag.
 * onClick casts that tag back to SearchUser, then uses source to pick both the identifier and the
 * EXTRA_DATA code.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import android.view.View
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.SearchUser
import app.ui.binding.UserRecycleItemSearchUserSecondBinding
import com.draletec.zhxf.mobile.ui.user.activity.ContactsUserDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SearchUserSecondAdapter :
    BaseQuickAdapter<SearchUser, BaseDataBindingHolder<UserRecycleItemSearchUserSecondBinding>>(R.layout.user_recycle_item_search_user_second),
    View.OnClickListener {

    override fun convert(holder: BaseDataBindingHolder<UserRecycleItemSearchUserSecondBinding>, item: SearchUser) {
        holder.dataBinding?.apply {
            searchUser = item
            root.tag = item
            root.setOnClickListener(this@SearchUserSecondAdapter)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        val searchUser = v?.tag as SearchUser
        // XFRY sends idNumber with code 0, ZJK sends id with code 1, and LDDW sends id with code
        // 2. Any other source matches no branch, so the tap does nothing.
        when (searchUser.source) {
            "XFRY" -> ActivityMessenger.startActivity(context, ContactsUserDetailActivity::class,
                Pair("EXTRA_STRING", searchUser.idNumber), Pair("EXTRA_DATA", 0)
            )
            "ZJK" -> ActivityMessenger.startActivity(context, ContactsUserDetailActivity::class,
                Pair("EXTRA_STRING", searchUser.id), Pair("EXTRA_DATA", 1)
            )
            "LDDW" -> ActivityMessenger.startActivity(context, ContactsUserDetailActivity::class,
                Pair("EXTRA_STRING", searchUser.id), Pair("EXTRA_DATA", 2)
            )
        }
    }
}
