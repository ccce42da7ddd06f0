/*
 * Announcement rows: title, send time and, when there is one, the content text.
 */
package com.draletec.zhxf.mobile.ui.message.adapter

import app.ui.binding.NotifyTermItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.TzInfo

class NotifyTermkAdapter : BaseQuickAdapter<TzInfo, BaseDataBindingHolder<NotifyTermItemBinding>>(R.layout.message_recycle_item_notify_term) {

    override fun convert(holder: BaseDataBindingHolder<NotifyTermItemBinding>, item: TzInfo) {
        // dataBinding is nullable, so a holder without a binding leaves the row untouched.
        holder.dataBinding?.run {
            titleText.text = item.msgTitle
            timeText.text = item.sendTime
            contentText.text = item.msgContent
            // The content text is assigned first; the line is then hidden when msgContent is null
            // or empty, so rows without content collapse.
            contentText.visibleOrGone(!item.msgContent.isNullOrEmpty())
            // statusText shows fbdwMc exactly as it comes.
            statusText.text = item.fbdwMc
        }
    }
}
