/*
 * Wraps a BannerViewPager of BannerBean items in a FrameLayout. The binding is inflated and
 * attached during construction, the adapter is set once, and each setData call hands the whole
 * list to the pager.
 */
package com.draletec.zhxf.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.banner.adapter.BannerAdapter
import app.ui.binding.BannerViewBinding
import com.draletec.zhxf.mobile.data.model.BannerBean
import com.zhpan.bannerview.BannerViewPager

/**
 * 首页轮播图：装入 banner_view 布局（BannerViewPager），图片加载前显示浅灰底色；[setData] 显示服务器给的轮播图
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: BannerViewBinding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The binding exposes the pager without its item type, hence the unchecked cast. setAdapter
     * returns the pager itself, so banner is the same view with the adapter installed.
     */
    @Suppress("UNCHECKED_CAST")
    private val banner = (binding.banner as BannerViewPager<BannerBean>).setAdapter(BannerAdapter(selectedIndex = null))

    init {
        setBackgroundColor(0xFFE8ECF5.toInt())
    }

    fun setData(list: List<BannerBean>) {
        // Each call passes the full list to create; nothing is merged with earlier data here.
        banner.create(list)
    }
}
