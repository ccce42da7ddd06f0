/*
 * Shows a grid of selectable Dictionaries entries and flips each entry's status flag when it is
 * tapped. convert paints the text as selected and colored from status, and it stores the row
 * position in the view's tag. onClick reads that tag, inverts status on the matching element of
 * data, and calls notifyItemChanged so convert repaints the cell. The flag lives on the shared
 * item objects, so the parent list sees every change.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Dictionaries
import app.ui.binding.DictionaryRecycleItemMultiSecondBinding
import app.user.click.adapter.DictionaryMultiSelectSecondClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class DictionaryMultiSelectSecondAdapter :
    BaseQuickAdapter<Dictionaries, BaseDataBindingHolder<DictionaryRecycleItemMultiSecondBinding>>(R.layout.dictionary_recycle_item_multi_second),
    View.OnClickListener {

    override fun convert(holder: BaseDataBindingHolder<DictionaryRecycleItemMultiSecondBinding>, item: Dictionaries) {
        holder.dataBinding?.apply {
            dictionaryText.text = item.title
            // Selected entries use color_5467fd and unselected ones use color_555555, so after
            // each bind the color always matches status.
            if (item.status) {
                dictionaryText.isSelected = true
                dictionaryText.setTextColor(ContextCompat.getColor(context, R.color.color_5467fd))
            } else {
                dictionaryText.isSelected = false
                dictionaryText.setTextColor(ContextCompat.getColor(context, R.color.color_555555))
            }
            dictionaryText.isSelected = item.status
            // The tag carries the adapter position read back in onClick
            dictionaryText.tag = holder.layoutPosition
            dictionaryText.setOnClickListener(this@DictionaryMultiSelectSecondAdapter)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(DictionaryMultiSelectSecondClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    companion object {
        private val factory = Factory("DictionaryMultiSelectSecondAdapter.kt", DictionaryMultiSelectSecondAdapter::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.adapter.DictionaryMultiSelectSecondAdapter", "android.view.View", "v", "", "void"), 46)
        private val singleClick = DictionaryMultiSelectSecondAdapter::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun toggleStatus(self: DictionaryMultiSelectSecondAdapter, v: View?, joinPoint: JoinPoint) { self.run {
            val position = v?.tag as Int
            // The flag is inverted rather than set, so a second tap on the same cell clears it. For
            // example, false becomes true and then false again.
            data[position].status = !data[position].status
            notifyItemChanged(position)
        } }
    }
}
