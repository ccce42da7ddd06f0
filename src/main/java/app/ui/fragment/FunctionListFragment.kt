/*
 * Shows one tab's function entries as a four-column grid and opens the entry the user picks. The
 * tab index comes from the fragment arguments and picks a list from the activity-scoped
 * FunctionViewModel's mFunctionData. That data must already be loaded when initView runs, because
 * the adapter receives the list only once and never observes it. A click either launches another
 * app by scheme, opens a web page in WebViewActivity, or the native study centre for app_url entries. Every
 * click reports the entry id through sendPoint.
 */
package app.ui.fragment

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import app.ui.base.BaseFragment
import app.ui.binding.CommonFragmentAllFuncBinding

import app.util.setupRecyclerView

import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.study.activity.IndexActivity
import com.draletec.zhxf.mobile.ui.common.adapter.MainFucAdapter
import com.draletec.zhxf.mobile.ui.common.viewmodel.CommonViewModel
import com.draletec.zhxf.mobile.ui.common.viewmodel.FunctionViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

import app.net.ApiConfig

class FunctionListFragment :
    BaseFragment<CommonViewModel, CommonFragmentAllFuncBinding>() {
    private val parentViewModel: FunctionViewModel by activityViewModels()
    private val fucAdapter: MainFucAdapter by lazy { MainFucAdapter() }
    private var tabIndex = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Must come before setList, because the list is chosen by tabIndex.
        readTabIndex()
        mDatabind.rcvContent.setupRecyclerView(GridLayoutManager(requireContext(), 4), fucAdapter)
        fucAdapter.setList(
            parentViewModel.mFunctionData?.value?.get(tabIndex)?.list
        )
        fucAdapter.setOnItemClickListener { adapter, _, position ->
            onFunctionItemClick(adapter, position)
        }
    }

    private fun readTabIndex() {
        // With no arguments or no EXTRA_INT key, tab 0 is used.
        arguments?.let { tabIndex = it.getInt("EXTRA_INT", 0) }
    }

    private fun onFunctionItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val function = fucAdapter.getItem(position)
        val type = function.pathType
        val path = function.path
        if (type == "other_app") {
            PackageUtil.startByScheme(function.jumpPath)
        } else if (type != "app_url") {
            // A path not starting with http is appended to ApiConfig.webBaseUrl, so /a/b becomes
            // the base URL followed by /a/b. A value starting with http, which includes https, is
            // used as given with source=zhxl added to its query.
            val url = if (!path.startsWith("http"))
                "${ApiConfig.webBaseUrl}${function.path}"
            else
                "${function.path}${if (function.path.contains("?")) "&" else "?"}source=zhxl"
            startActivity(
                WebViewActivity::class,
                "EXTRA_STRING" to function.title,
                "EXTRA_BOOLEAN" to (function.independent == 2),
                "EXTRA_URL" to url,
                "EXTRA_DATA" to function.IsPortrait()
            )
        } else {
            startActivity(IndexActivity::class)
        }
        // Runs after every branch.
        mViewModel.sendPoint(function.id)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
