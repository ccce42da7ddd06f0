// Stand-in for BannerViewPager's BaseViewHolder (com.zhpan.bannerview, not served here): one
// banner page's holder; bindData shows the page's item.
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindData(data: T, position: Int, pageSize: Int)
}
