/*
 * Reminder rows: the layout binds the reminder text and time from the row's WarnInfo.
 */
package com.draletec.zhxf.mobile.ui.message.adapter

import app.ui.binding.MessageRecycleItemRemindBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.WarnInfo

class RemindAdapter : BaseQuickAdapter<WarnInfo, BaseDataBindingHolder<MessageRecycleItemRemindBinding>>(R.layout.message_recycle_item_remind) {

    /**
     * Every field comes from the layout's binding expressions; nothing is set by hand here.
     */
    override fun convert(holder: BaseDataBindingHolder<MessageRecycleItemRemindBinding>, item: WarnInfo) {
        holder.dataBinding?.run {
            setWarnInfo(item)
            // Applying the binding now keeps a recycled row from showing the previous reminder
            // until the next frame.
            executePendingBindings()
        }
    }
}
