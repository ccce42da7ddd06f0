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
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.SearchUser
import app.ui.binding.UserRecycleItemSearchUserSecondBinding
import com.draletec.zhxf.mobile.ui.user.activity.ContactsUserDetailActivity
import app.user.click.adapter.SearchUserSecondClick
import com.chad.library.adapter.base.BaseQuickAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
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
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(SearchUserSecondClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    companion object {
        private val factory = Factory("SearchUserSecondAdapter.kt", SearchUserSecondAdapter::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.adapter.SearchUserSecondAdapter", "android.view.View", "v", "", "void"), 36)
        private val singleClick = SearchUserSecondAdapter::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun openUserDetail(self: SearchUserSecondAdapter, v: View?, joinPoint: JoinPoint) {
            val searchUser = v?.tag as SearchUser
            // XFRY sends idNumber with code 0, ZJK sends id with code 1, and LDDW sends id with code
            // 2. Any other source matches no branch, so the tap does nothing.
            when (searchUser.source) {
                "XFRY" -> ActivityMessenger.startActivity(self.context, ContactsUserDetailActivity::class,
                    Pair("EXTRA_STRING", searchUser.idNumber), Pair("EXTRA_DATA", 0)
                )
                "ZJK" -> ActivityMessenger.startActivity(self.context, ContactsUserDetailActivity::class,
                    Pair("EXTRA_STRING", searchUser.id), Pair("EXTRA_DATA", 1)
                )
                "LDDW" -> ActivityMessenger.startActivity(self.context, ContactsUserDetailActivity::class,
                    Pair("EXTRA_STRING", searchUser.id), Pair("EXTRA_DATA", 2)
                )
            }
        }
    }
}
