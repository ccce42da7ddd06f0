/*
 * Base list activity that feeds a view model's listData into a BaseQuickAdapter, with
 * pull-to-refresh and load-more on a SmartRefreshLayout and a LoadSir status layer. initView fixes
 * the order: status layer, then the subclass's viewInit, then the first request, then the
 * listeners. Refresh and the first request call loadData(true); load-more calls loadData(false).
 */
package com.draletec.zhxf.core.base.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.draletec.zhxf.core.base.viewmodel.BaseCoreRefreshListViewModel
import com.draletec.zhxf.core.ext.loadListData
import com.draletec.zhxf.core.ext.loadServiceInit
import com.draletec.zhxf.core.ext.showLoading
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseCoreRefreshListActivity<VM : BaseCoreRefreshListViewModel<T>, DB : ViewBinding, T> : BaseCoreActivity<VM, DB>() {


    open fun getloadServiceParent(): ViewGroup? = null
    /**
     * 下拉刷新控件
     * @return SmartRefreshLayout
     */
    abstract fun getsmartRefreshLayout(): SmartRefreshLayout

    /**
     * 设置adapter
     * @return BaseQuickAdapter<T, *>
     */
    abstract fun getAdapter(): BaseQuickAdapter<T, *>

    /**
     * RecyclerView
     * @return RecyclerView
     */
    abstract fun getRecylerView(): RecyclerView

    /**
     * 是否需要刷新功能
     */
    protected var hasRefresh = true

    /**
     * Read on every listData emission, so calling the setters changes the empty state from the
     * next result onward.
     */
    private var mEmptyValue = ""

    private var mEmptyIcon: Int? = null

    open fun setEmptyIcon(icon: Int) {
        mEmptyIcon = icon
    }

    open fun setEmptyValue(value: String) {
        mEmptyValue = value
    }

    /**
     * The adapter, refresh layout and RecyclerView getters are called again on each emission, and
     * observation is bound to this activity's lifecycle.
     */
    override fun createObserver() {
        mViewModel.listData.observe(this, Observer { resultState ->
            loadListData(
                resultState, baseQuickAdapter = getAdapter(),
                loadService = loadsir,
                smartRefreshLayout = getsmartRefreshLayout(),
                emptyName = mEmptyValue,
                emptyIcon = mEmptyIcon,
                recycleView = getRecylerView(),
            )
        })
    }

    fun initLoadSir() {
        // Attaches to getloadServiceParent() when it is non-null, otherwise to the refresh layout.
        // A reload runs requestData and then retry.
        loadsir = loadServiceInit(getloadServiceParent() ?: getsmartRefreshLayout()) {
            requestData()
            retry()
        }
    }


    /**
     * hasRefresh is read only once, here, so viewInit is where it must be changed. Load-more is
     * registered whether or not refresh is.
     */
    fun initRefresh() {
        if (hasRefresh) {
            getsmartRefreshLayout().setOnRefreshListener {
                mViewModel.loadData(true)
            }
        }
        getsmartRefreshLayout().setOnLoadMoreListener {
            mViewModel.loadData(false)
        }
    }

    /**
     * 重新加载时进行重试
     */
    abstract fun retry()

    /**
     * 初始化
     * @param savedInstanceState Bundle?
     */
    abstract fun viewInit(savedInstanceState: Bundle?)

    /**
     * loadsir must exist before requestData, or the loading state is skipped. viewInit runs before
     * the request so that its settings take effect first.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir()
        viewInit(savedInstanceState)
        requestData()
        initRefresh()
    }

    /**
     * 请求数据
     */
    open fun requestData() {
        // When loadsir is null, only the request runs.
        loadsir?.showLoading()
        mViewModel.loadData(true)
    }
}
