/*
 * Banner page holder that binds each BannerBean through BannerItemBinding, showing a fixed
 * drawable instead of the bean's url when selected mode is on.
 */
package app.ui.banner.adapter

import android.view.View
import app.ui.binding.BannerItemBinding
import com.draletec.zhxf.core.util.imageloader.ImageHelper
import com.draletec.zhxf.mobile.data.model.BannerBean
import com.zhpan.bannerview.BaseViewHolder

/**
 * 轮播图的一页：有选中状态且给了 [selectedIndex] 时显示该图片资源，否则加载轮播图地址
 */
class BannerHolder(itemView: View, private val selected: Boolean, private val selectedIndex: Int?) :
    BaseViewHolder<BannerBean>(itemView) {

    private val binding = BannerItemBinding.bind(itemView)

    override fun bindData(data: BannerBean, position: Int, pageSize: Int) {
        if (selected && selectedIndex != null) {
            // selectedIndex is used as a drawable resource id; data.url is ignored on this branch.
            binding.bannerImage.setImageResource(selectedIndex)
        } else {
            ImageHelper.load(binding.bannerImage, data.url)
        }
    }
}
