/*
 * Binds Dept entries as department rows of the contacts tree: the department's MC in tvName,
 * with the arrow that shows the row opens its sub-departments and people.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import app.ui.binding.ContactsDeptItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Dept

class ContactsDeptAdapter :
    BaseQuickAdapter<Dept, BaseDataBindingHolder<ContactsDeptItemBinding>>(
        R.layout.user_recycle_item_contacts_dept
    ) {

    override fun convert(holder: BaseDataBindingHolder<ContactsDeptItemBinding>, item: Dept) {
        holder.dataBinding?.tvName?.text = item.MC
    }
}
