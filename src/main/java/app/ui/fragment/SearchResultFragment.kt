/*
 * Runs a function search for the keyword held in the shared SearchFuncViewModel and lists the
 * matches, opening one when it is tapped. A change to searchContent reaches
 * onSearchKeywordChanged, which shows loading, empties the list and requests results. Then
 * functionData reaches onResultsChanged, which picks the error, empty or success state. Each item
 * click is routed by pathType and then reported by id through this fragment's own CommonViewModel.
 */
package app.ui.fragment

import com.draletec.zhxf.mobile.ui.study.activity.IndexActivity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.ApiConfig
import app.util.setupRecyclerView
import com.draletec.zhxf.core.ext.showEmpty
import com.draletec.zhxf.core.ext.showError
import com.draletec.zhxf.core.ext.showLoading
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.data.model.Functions
import app.ui.binding.BaseRecyclerBinding
import app.ui.base.BaseFragment
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.common.adapter.FuncSearchAdapter
import com.draletec.zhxf.mobile.ui.common.viewmodel.CommonViewModel
import com.draletec.zhxf.mobile.ui.common.viewmodel.SearchFuncViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

class SearchResultFragment : BaseFragment<CommonViewModel, BaseRecyclerBinding>() {

    private val funcSearchAdapter by lazy { FuncSearchAdapter() }
    private val searchFuncViewModel: SearchFuncViewModel by activityViewModels()
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = funcSearchAdapter.getItem(position)
        // other_app opens another app by scheme, app_url the native study centre, everything else WebViewActivity
        when (item.pathType) {
            "other_app" -> PackageUtil.startByScheme(item.jumpPath)
            "app_url" -> {
                startActivity(IndexActivity::class)
            }
            else -> {
                // A path that doesn't start with "http" gets webBaseUrl prepended and no query.
                // One that does gets "source=zhxl" added to its query. For example, "/news" becomes
                // webBaseUrl + "/news".
                val url = if (!item.path.startsWith("http")) ApiConfig.webBaseUrl + item.path else item.path + (if (item.path.contains("?")) "&" else "?") + "source=zhxl"
                startActivity(
                    WebViewActivity::class,
                    "EXTRA_STRING" to item.title,
                    "EXTRA_BOOLEAN" to (item.independent == 2),
                    "EXTRA_URL" to url,
                    "EXTRA_DATA" to item.IsPortrait()
                )
            }
        }
        // This runs after every branch, so each tap is reported by item id.
        mViewModel.sendPoint(item.id)
    }
    override fun createObserver() {
        super.createObserver()
        searchFuncViewModel.searchContent.observe(this, Observer(::onSearchKeywordChanged))
        searchFuncViewModel.mFunctionData.observe(this, Observer(::onResultsChanged))
    }
    override fun initView(savedInstanceState: Bundle?) {
        // view
        mDatabind.rcvContent.setupRecyclerView(
            LinearLayoutManager(requireContext()), funcSearchAdapter, 0.5f,
            ContextCompat.getColor(requireContext(), com.draletec.zhxf.core.R.color.color_eeeeee)
        )

        // click
        funcSearchAdapter.setOnItemClickListener(this::onItemClick)
    }

    override fun loadParentView(): View = mDatabind.rcvContent

    override fun lazyLoadData() {
        // The page is added by the first search, after its keyword was posted: search that keyword
        // when the page first shows.
        searchFuncViewModel.searchContent.value?.let {
            mLoadsir?.showLoading()
            searchFuncViewModel.listFunction(it)
        }
    }

    private fun onSearchKeywordChanged(keyword: String?) {
        // Only a RESUMED fragment searches. A keyword that arrives while the fragment is only
        // started is dropped and starts no request, such as the value LiveData replays when the
        // observer becomes active.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return

        mLoadsir?.showLoading()
        // Old results are removed before the request, so they don't stay in the list while the new
        // search is pending.
        funcSearchAdapter.data.clear()
        funcSearchAdapter.notifyDataSetChanged()
        searchFuncViewModel.listFunction(keyword)
    }
    private fun onResultsChanged(functions: List<Functions>?) {
        when {
            // A null result counts as failure and an empty list as no matches. Only a non-empty
            // list replaces the adapter data.
            functions == null -> mLoadsir?.showError()
            functions.isEmpty() -> mLoadsir?.showEmpty()
            else -> {
                mLoadsir?.showSuccess()
                funcSearchAdapter.setList(functions)
            }
        }
    }
}
