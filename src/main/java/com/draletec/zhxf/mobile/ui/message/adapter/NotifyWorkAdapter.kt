/*
 * Renders work notices: each row gets a fixed notice icon and label, the title, send time, an
 * optional publisher line and, for card messages, an extra content block. convert stores each item
 * in its row's root view tag and makes the adapter the row's click listener. onClick reads that
 * tag back and opens WebViewActivity on the item's openPage, so the tag must be set before any
 * click can arrive.
 */
package com.draletec.zhxf.mobile.ui.message.adapter

import android.view.View
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.TzInfo
import app.ui.binding.MessageRecycleItemNotifyBinding
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.ui.message.adapter.NotifyWorkClickClosure
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class NotifyWorkAdapter : BaseQuickAdapter<TzInfo, BaseDataBindingHolder<MessageRecycleItemNotifyBinding>>(R.layout.message_recycle_item_notify), View.OnClickListener {

    /**
     * Card messages are matched against this exact, case-sensitive value of msgCategory.
     */
    private val CONTENT_TYPE_CARD = "CARD"

    override fun convert(holder: BaseDataBindingHolder<MessageRecycleItemNotifyBinding>, item: TzInfo) {
        holder.dataBinding?.run {
            typeIcon.setImageResource(R.drawable.message_inform)
            typeText.text = context.getString(R.string.message_notify_work)
            msgTitleText.text = item.msgTitle
            sendTimeText.text = item.sendTime
            // Both branches set visibility, so a reused row view never keeps the publisher line
            // from an earlier item.
            if (item.fbdwMc.isNullOrEmpty()) {
                tvTitle.visibleOrGone(false)
            }else {
                tvTitle.text = item.fbdwMc
                tvTitle.visibleOrGone(true)
            }
            // The divider, text and image of the content block are shown or hidden together; only
            // card rows fill tvMsg.
            if (item.msgCategory == CONTENT_TYPE_CARD) {
                viewLine.visibleOrGone(true)
                tvMsg.visibleOrGone(true)
                ivMsg.visibleOrGone(true)
                tvMsg.text = item.msgContent
            }else {
                viewLine.visibleOrGone(false)
                tvMsg.visibleOrGone(false)
                ivMsg.visibleOrGone(false)
            }
            // The item itself travels with the view, so one listener can serve every row.
            root.tag = item
            root.setOnClickListener(this@NotifyWorkAdapter)
        }
    }

    //点击交给SingleClickAspect处理，再执行openInfoPage
    @SingleClick
    override fun onClick(p0: View?) {
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, p0)
        SingleClickAspect.aspectOf().aroundJoinPoint(
            NotifyWorkClickClosure(arrayOf<Any?>(this, p0, joinPoint)).linkClosureAndJoinPoint(69648), clickAnnotation
        )
    }

    companion object {
        private val clickStaticPart: JoinPoint.StaticPart = Factory("NotifyWorkAdapter.kt", NotifyWorkAdapter::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick",
                "com.draletec.zhxf.mobile.ui.message.adapter.NotifyWorkAdapter", "android.view.View", "p0", "", "void"), 61)
        }
        private val clickAnnotation: SingleClick =
            NotifyWorkAdapter::class.java.getMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)!!

        @JvmStatic
        fun openInfoPage(self: NotifyWorkAdapter, p0: View?, joinPoint: JoinPoint) {
            // The tag is the TzInfo stored in convert.
            val item = p0?.tag as TzInfo
            // A null or empty openPage does nothing, so such rows respond to a tap without navigating.
            if (!item.openPage.isNullOrEmpty()) {
                ActivityMessenger.startActivity(self.context, WebViewActivity::class, "EXTRA_URL" to item.openPage)
            }
        }
    }
}
