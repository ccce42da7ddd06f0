/*
 * Binds Dept entries as contact rows, showing XM in deptView and GWDMMC in nameView, with IMG_URL
 * loaded as a circular avatar or a default header image when there is no URL.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import com.draletec.zhxf.core.util.imageloader.ImageHelper
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Dept
import app.ui.binding.ProfessorItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ContactsPersonAdapter :
    BaseQuickAdapter<Dept, BaseDataBindingHolder<ProfessorItemBinding>>(
        R.layout.user_recycle_item_professor
    ) {
    /**
     * 实现这个方法，完成adapter的数据绑定
     */
    override fun convert(holder: BaseDataBindingHolder<ProfessorItemBinding>, item: Dept) {
        // 获取出dataBinding
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.deptView.text = item.XM
            // A null or empty GWDMMC shows "--", so the name slot is never left blank.
            if (item.GWDMMC.isNullOrEmpty()) {
                it.nameView.text = "--"
            } else {
                it.nameView.text = item.GWDMMC
            }
            // Without a URL, the default header drawable is set directly; with one, the same
            // drawable is passed to ImageHelper.loadCircle as its third argument.
            if (item.IMG_URL.isNullOrEmpty()) {
                it.avatarView.setImageResource(R.drawable.user_contacts_header)
            } else {
                ImageHelper.loadCircle(
                    it.avatarView,
                    item.IMG_URL,
                    context.getDrawable(R.drawable.user_contacts_header)
                )
            }
        }
    }
}
