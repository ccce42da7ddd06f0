/*
 * Supplies the banner_item layout and creates BannerHolder objects that carry the adapter's
 * selection settings. Each bind call is passed to the holder's a method with its data, position
 * and payload.
 */
package app.ui.banner.adapter

import android.view.View
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.BannerBean
import f.d0.a.a

/**
 *  轮播图适配器
 *
 * [selected] 列表是否有选中状态
 * [selectedIndex] 选中状态使用的src
 */
class BannerAdapter(
    var selected: Boolean = false,
    var selectedIndex: Int?,
) :
    a<BannerBean, BannerHolder>() {

    override fun b(viewType: Int): Int {
        return R.layout.banner_item
    }

    override fun a(itemView: View, viewType: Int): BannerHolder {
        // Each holder receives the values current at the moment it is created, so later changes to
        // selected or selectedIndex do not reach holders that already exist.
        return BannerHolder(itemView, selected, selectedIndex)
    }

    override fun a(holder: BannerHolder, data: BannerBean, position: Int, payload: Int) {
        holder.a(data, position, payload)
    }


}
