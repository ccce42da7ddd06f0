/*
 * Shows warning rows with their text and time, a picture link when sjdxId looks like a stored file
 * path, and a handle button whose visibility comes from clzt and sfxsdjcl. convert puts sjdxId in
 * the picture view's tag. onClick joins that tag to the file base URL to open an enlarged image.
 * markDealt marks a row handled and rebinds it, which hides the button.
 */
package com.draletec.zhxf.mobile.ui.message.adapter

import android.view.View
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.imageloader.ImageHelper
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.WarnInfo
import app.ui.binding.MessageRecycleItemWarningBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.net.ApiConfig
import app.ui.message.adapter.WarningClickClosure
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class WarningAdapter : BaseQuickAdapter<WarnInfo, BaseDataBindingHolder<MessageRecycleItemWarningBinding>>(R.layout.message_recycle_item_warning), View.OnClickListener {

    override fun convert(holder: BaseDataBindingHolder<MessageRecycleItemWarningBinding>, item: WarnInfo) {

        holder.dataBinding?.run {
            val sjdxId = item.sjdxId
            firstText.text = item.yjtsnr
            fourthText.text = item.cssj
            // The link needs a non-null id longer than five characters that contains "group":
            // "group1/a.jpg" shows it, while "group" alone, at length 5, hides it.
            tvPic.visibleOrGone(sjdxId?.isEmpty() == false && sjdxId.length> 5 && sjdxId.contains("group"))
            // With no status, or when sfxsdjcl is false, the button is hidden; otherwise status 4
            // shows it and status 5 hides it.
            if (item.clzt == null) {
                dealGo.visibleOrGone(false)
            } else {
                if (item.sfxsdjcl) {
                    when(item.clzt) {
                        4 -> {
                            dealGo.visibleOrGone(true)
                        }
                        5 -> {
                            dealGo.visibleOrGone(false)
                        }
                        else -> {
                            dealGo.visibleOrGone(false)
                        }
                    }
                }else {
                    dealGo.visibleOrGone(false)
                }
            }
            // The tag is set even when the link is hidden, so the view always holds the current
            // row's id.
            tvPic.tag = sjdxId
            tvPic.setOnClickListener(this@WarningAdapter)
        }
    }

    /**
     * Status 5 is the value convert maps to a hidden handle button.
     */
    fun markDealt(position: Int) {
        data[position].clzt = 5
        notifyItemChanged(position)
    }

    //点击交给SingleClickAspect处理，再执行showEnlargedImage
    @SingleClick
    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(
            WarningClickClosure(arrayOf<Any?>(this, view, joinPoint)).linkClosureAndJoinPoint(69648), clickAnnotation
        )
    }

    companion object {
        private val clickStaticPart: JoinPoint.StaticPart = Factory("WarningAdapter.kt", WarningAdapter::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick",
                "com.draletec.zhxf.mobile.ui.message.adapter.WarningAdapter", "android.view.View", "view", "", "void"), 65)
        }
        private val clickAnnotation: SingleClick =
            WarningAdapter::class.java.getMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)!!

        @JvmStatic
        fun showEnlargedImage(self: WarningAdapter, view: View?, joinPoint: JoinPoint) {
            val id = view?.id
            when(id) {
                // Only the picture link is handled here; the URL is ApiConfig.fileBaseUrl
                // followed by the sjdxId stored in the tag.
                R.id.tv_pic -> {
                    val pic = view?.tag as String
                    ImageHelper.showEnlargeImage(self.context, ApiConfig.fileBaseUrl + pic)
                }
            }
        }
    }
}
