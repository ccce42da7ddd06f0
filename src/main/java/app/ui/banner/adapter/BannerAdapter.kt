/*
 * Supplies the banner_item layout and creates BannerHolder objects that carry the adapter's
 * selection settings. Each bind call is passed to the holder's bindData method with its data, position
 * and payload.
 */
package app.ui.banner.adapter

import android.view.View
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter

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
    BaseBannerAdapter<BannerBean, BannerHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item
    }

    override fun createViewHolder(itemView: View, viewType: Int): BannerHolder {
        // Each holder receives the values current at the moment it is created, so later changes to
        // selected or selectedIndex do not reach holders that already exist.
        return BannerHolder(itemView, selected, selectedIndex)
    }

    override fun bindData(holder: BannerHolder, data: BannerBean, position: Int, payload: Int) {
        holder.bindData(data, position, payload)
    }


}
