// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview, not served here): a
// RecyclerView adapter over the banner's list; it inflates getLayoutId(viewType), asks the
// subclass for the holder and hands each page's item to bindData with its position and the
// number of pages.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {

    protected val mList = mutableListOf<T>()

    fun setData(list: List<T>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false), viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = bindData(holder, mList[position], position, mList.size)

    override fun getItemCount(): Int = mList.size

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun createViewHolder(itemView: View, viewType: Int): VH

    protected abstract fun bindData(holder: VH, data: T, position: Int, pageSize: Int)
}
