/*
 * Runs a paged list screen. Subclasses supply the adapter, RecyclerView and SmartRefreshLayout,
 * and the view model's loadData fetches the data. initView sets up LoadSir and the refresh
 * listeners before calling viewInit, and lazyLoadData requests the first page. Each listData
 * emission goes to loadListData with the empty placeholder values current at that moment, so set
 * them before the data they should apply to arrives.
 */
package com.draletec.zhxf.core.base.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.draletec.zhxf.core.base.viewmodel.BaseCoreRefreshListViewModel
import com.draletec.zhxf.core.ext.loadListData
import com.draletec.zhxf.core.ext.loadServiceInit
import com.draletec.zhxf.core.ext.showLoading
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseCoreRefreshListFragment<VM : BaseCoreRefreshListViewModel<T>, DB : ViewBinding, T> :
    BaseCoreFragment<VM, DB>() {

    /**
     * Returning null makes LoadSir wrap the refresh layout itself.
     */
    open fun getloadServiceParent(): ViewGroup? = null



    /**
     * Read on every listData emission, so a later change affects only later results.
     */
    private var mEmptyValue = ""

    private var mEmptyIcon: Int? = null

    abstract fun getAdapter(): BaseQuickAdapter<T, *>

    abstract fun getRecylerView(): RecyclerView
    abstract fun getsmartRefreshLayout(): SmartRefreshLayout

    override fun createObserver() {
        mViewModel.listData.observe(this) {
            loadListData(
                it,
                getAdapter(),
                mLoadsir,
                getsmartRefreshLayout(),
                emptyName = mEmptyValue,
                emptyIcon = mEmptyIcon,
                recycleView = getRecylerView()
            )
        }
    }

    /**
     * 初始化loadsir
     * 初始化下拉刷新参数
     */
    fun initLoadSir() {

        // Retry shows the loading state and reloads the first page, then runs the subclass's retry
        // hook.
        mLoadsir = loadServiceInit(getloadServiceParent() ?: getsmartRefreshLayout()) {
            //点击重试时触发的操作
            requestData()
            retry()
        }
        // Pull-to-refresh passes true to load the first page, while load-more passes false.
        getsmartRefreshLayout().setOnRefreshListener(OnRefreshListener { mViewModel.loadData(true) })
        getsmartRefreshLayout().setOnLoadMoreListener(OnLoadMoreListener { mViewModel.loadData(false) })
    }

    abstract fun retry()

    abstract fun viewInit(savedInstanceState: Bundle?)

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir()
        viewInit(savedInstanceState)
    }

    override fun lazyLoadData() {
        requestData()
    }


    /**
     *获取数据
     */
    open fun requestData() {
        // The loading state appears only if initLoadSir has already created the service.
        mLoadsir?.showLoading()
        mViewModel.loadData(true)
    }


    /**
     * 设置数据为空时的占位文字
     */
    open fun setEmptyValue(value: String) {
        mEmptyValue = value
    }

    /**
     * 设置数据为空时的占位图
     */
    open fun setEmptyIcon(icon: Int) {
        mEmptyIcon = icon
    }

}
