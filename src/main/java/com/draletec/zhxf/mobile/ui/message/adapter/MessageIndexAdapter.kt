/*
 * Fills each row of a message index list with an icon and label chosen from the item's type, its
 * formatted time, its content text and a red-dot unread marker. A caller marks a row read through
 * setRead, which changes the stored item and has the list rebind that row through convert.
 */
package com.draletec.zhxf.mobile.ui.message.adapter

import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.DateUtil
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.MessageInfo
import app.ui.binding.MessageRecycleItemIndexInfoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MessageIndexAdapter : BaseQuickAdapter<MessageInfo, BaseDataBindingHolder<MessageRecycleItemIndexInfoBinding>>(R.layout.message_recycle_item_index_info) {

    override fun convert(holder: BaseDataBindingHolder<MessageRecycleItemIndexInfoBinding>, item: MessageInfo) {
        holder.dataBinding?.run {
            // Only the types notify, warning and remind set the icon and label here; any other
            // type string leaves both as the row view already had them.
            when(item.type) {
                "notify" -> {
                    iconImage.setImageResource(R.drawable.message_inform)
                    contentText.text = context.getString(R.string.message_inform)
                }
                "warning" -> {
                    iconImage.setImageResource(R.drawable.message_warning)
                    contentText.text = context.getString(R.string.message_warning)
                }
                "remind" -> {
                    iconImage.setImageResource(R.drawable.message_remind)
                    contentText.text = context.getString(R.string.message_remind)
                }
            }
            timeText.text = DateUtil.getTime(item.time)
            nameText.text = item.content
            // The dot shows while showRedPoint is true and is removed from layout once setRead
            // clears it.
            viewRead.visibleOrGone(item.showRedPoint)
        }
    }

    /**
     * For example, setRead(2) clears the flag on the third item and rebinds only that row, so the
     * dot disappears without reloading the list.
     */
    fun setRead(position: Int) {
        data[position].showRedPoint = false
        notifyItemChanged(position)
    }


}
