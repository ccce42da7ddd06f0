/*
 * Lists UserProfessor records and opens ContactsUserDetailActivity for the tapped one. convert
 * writes item.xm and item.gzdw into the two text views and puts item.id on the row root as its
 * tag. onClick casts that tag back to String and passes it as EXTRA_STRING.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import android.view.View
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.UserProfessor
import com.draletec.zhxf.mobile.databinding.UserRecycleItemProfessorBinding
import com.draletec.zhxf.mobile.ui.user.activity.ContactsUserDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ProfessorAdapter : BaseQuickAdapter<UserProfessor, BaseDataBindingHolder<UserRecycleItemProfessorBinding>>(R.layout.user_recycle_item_professor), View.OnClickListener {

    override fun convert(holder: BaseDataBindingHolder<UserRecycleItemProfessorBinding>, item: UserProfessor) {
        holder.dataBinding?.apply {
            deptView.text = item.xm
            nameView.text = item.gzdw
            root.tag = item.id
            root.setOnClickListener(this@ProfessorAdapter)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        val id = v?.tag as String
        // EXTRA_DATA is 1 here, the same code that SearchUserSecondAdapter sends for source ZJK,
        // so the detail screen receives this id paired with that code.
        ActivityMessenger.startActivity(context, ContactsUserDetailActivity::class,
            Pair("EXTRA_STRING", id), Pair("EXTRA_DATA", 1)
        )
    }
}
