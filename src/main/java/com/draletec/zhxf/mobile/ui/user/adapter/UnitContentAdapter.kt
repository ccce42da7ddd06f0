/*
 * Renders PersonUnit rows with the unit name mc as the title. When both mc and keyWord are
 * non-empty, matches of keyWord in the title are highlighted. The right arrow view is shown only
 * when the unit has children. Changing keyWord from outside affects only rows bound afterwards, so
 * visible rows need a rebind to pick it up.
 */
package com.draletec.zhxf.mobile.ui.user.adapter

import androidx.core.content.ContextCompat
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.PersonUnit
import app.ui.binding.UnitContentItemBinding
import app.common.KeywordHighlighter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class UnitContentAdapter :
    BaseQuickAdapter<PersonUnit, BaseDataBindingHolder<UnitContentItemBinding>>(R.layout.user_recycle_item_unit_content) {

    /**
     * An empty keyword turns highlighting off for every row.
     */
    var keyWord: String = ""

    override fun convert(holder: BaseDataBindingHolder<UnitContentItemBinding>, item: PersonUnit) {
        val viewDataBinding = holder.dataBinding ?: return

        // A null or empty title, or an empty keyword, is set as plain text, so the highlighter
        // only ever gets non-empty input.
        if (item.mc.isNullOrEmpty() || keyWord.isEmpty()) {
            viewDataBinding.titleText.text = item.mc
        } else {
            val text = KeywordHighlighter.highlightKeyword(
                ContextCompat.getColor(context, R.color.color_5467fd),
                item.mc,
                keyWord
            )
            viewDataBinding.titleText.text = text
        }

        // Null and empty children both hide ivRight, while a list of three children shows it.
        val visible = item.children.isNullOrEmpty().not()
        viewDataBinding.ivRight.visibleOrGone(visible)
    }


}
