/*
 * Binds UserUnitAbout items into professor-style rows and opens a contact detail screen when a row
 * is tapped. convert writes xm into deptView and lddwmc into nameView, then stores the item id as
 * the row root's tag. It also registers the adapter itself as the row's click listener. onClick
 * reads that tag back and forwards it as an extra.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import android.view.View
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.UserUnitAbout
import com.draletec.zhxf.mobile.databinding.UserRecycleItemProfessorBinding
import com.draletec.zhxf.mobile.ui.user.activity.ContactsUserDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class UnitAboutAdapter :
    BaseQuickAdapter<UserUnitAbout, BaseDataBindingHolder<UserRecycleItemProfessorBinding>>(R.layout.user_recycle_item_professor),
    View.OnClickListener {

    override fun convert(holder: BaseDataBindingHolder<UserRecycleItemProfessorBinding>, item: UserUnitAbout) {
        // Without a data binding the row is left unbound and gets no click listener.
        val viewDataBinding = holder.dataBinding ?: return
        viewDataBinding.deptView.text = item.xm
        viewDataBinding.nameView.text = item.lddwmc
        // onClick casts this tag with as String, so the id must be a non-null String here.
        viewDataBinding.root.tag = item.id
        // All rows share this one listener, and the tapped row's tag is the only way to tell which
        // item was tapped.
        viewDataBinding.root.setOnClickListener(this)
    }

    //region ==========> 防止快速点击 <==========
    @SingleClick
    override fun onClick(v: View?) {
        // 列表项的 tag 中保存的是条目 id
        val id = v?.tag as String
        // The id goes under EXTRA_STRING and the constant 2 under EXTRA_DATA.
        ActivityMessenger.startActivity(
            context,
            ContactsUserDetailActivity::class,
            "EXTRA_STRING" to id,
            "EXTRA_DATA" to 2
        )
    }
    //endregion
}
