/*
 * Shows warning rows with their text and time, a picture link when sjdxId looks like a stored file
 * path, and a handle button whose visibility comes from clzt and sfxsdjcl. convert puts sjdxId in
 * the picture view's tag. onClick joins that tag to the file base URL to open an enlarged image.
 * setDealItem marks a row handled and rebinds it, which hides the button.
 */
package com.draletec.zhxf.mobile.ui.message.adapter

import android.view.View
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.imageloader.ImageHelper
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.WarnInfo
import app.ui.binding.MessageRecycleItemWarningBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.net.ApiConfig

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
    fun setDealItem(position: Int) {
        data[position].clzt = 5
        notifyItemChanged(position)
    }

    @SingleClick
    override fun onClick(view: View?) {
        val id = view?.id
        when(id) {
            // Only the picture link is handled here; the URL is ApiConfig.getFileBaseUrl()
            // followed by the sjdxId stored in the tag.
            R.id.tv_pic -> {
                val pic = view?.tag as String
                ImageHelper.showEnlargeImage(context, ApiConfig.getFileBaseUrl() + pic)
            }
        }
    }
}
