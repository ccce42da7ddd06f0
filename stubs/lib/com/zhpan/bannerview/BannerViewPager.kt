// Stand-in for BannerViewPager (com.zhpan.bannerview, not served here): the banner view that the
// banner_view layout inflates. A RelativeLayout holding a ViewPager2 that pages through a
// BaseBannerAdapter's items; create(list) shows the list from its first page, and while the view
// is attached the pages turn by themselves every interval, the last page followed by the first.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val pager = ViewPager2(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var bannerAdapter: BaseBannerAdapter<T, *>? = null
    private val interval = 3000L
    private val turnPage = object : Runnable {
        override fun run() {
            val count = bannerAdapter?.itemCount ?: 0
            if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
            postDelayed(this, interval)
        }
    }

    fun setAdapter(adapter: BaseBannerAdapter<T, *>): BannerViewPager<T> {
        bannerAdapter = adapter
        pager.adapter = adapter
        return this
    }

    fun create(data: List<T>) {
        checkNotNull(bannerAdapter) { "You must set adapter for BannerViewPager" }.setData(data)
        pager.setCurrentItem(0, false)
        removeCallbacks(turnPage)
        if (isAttachedToWindow) postDelayed(turnPage, interval)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(turnPage)
        postDelayed(turnPage, interval)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }
}
