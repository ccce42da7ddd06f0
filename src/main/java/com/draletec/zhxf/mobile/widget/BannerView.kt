package com.draletec.zhxf.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.BannerViewBinding

/**
 * 首页轮播图：装入 banner_view 布局（BannerViewPager），图片加载前显示浅灰底色
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: BannerViewBinding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(0xFFE8ECF5.toInt())
    }
}
