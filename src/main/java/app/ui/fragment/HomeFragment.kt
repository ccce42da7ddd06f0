/*
 * The main screen's first tab: the function grid, banners, the latest warning and notice (bulletin
 * and scrolling line) from the activity's MainViewModel, which getMainCache fills from the cache
 * first and then from the server. A function tile opens like one in FunctionListFragment and is
 * reported through sendPoint; the "all" tile opens AllFunctionActivity. The search icon opens
 * SearchFuncActivity, the scan icon QrScanActivity, the message icon the Messages tab and the
 * notify icon the work notices.
 */
package app.ui.fragment

import com.draletec.zhxf.mobile.ui.study.activity.IndexActivity
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.net.ApiConfig
import app.ui.base.BaseFragment
import app.ui.binding.MainFragmentIndexBinding
import app.util.setupRecyclerView
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.core.util.imageloader.ImageHelper
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Functions
import com.draletec.zhxf.mobile.ui.common.activity.AllFunctionActivity
import com.draletec.zhxf.mobile.ui.common.activity.QrScanActivity
import com.draletec.zhxf.mobile.ui.common.activity.SearchFuncActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.common.adapter.MainFucAdapter
import com.draletec.zhxf.mobile.ui.common.viewmodel.MainViewModel
import com.draletec.zhxf.mobile.ui.message.activity.NotifyActivity

class HomeFragment : BaseFragment<BaseViewModel, MainFragmentIndexBinding>() {

    private val mainViewModel: MainViewModel by activityViewModels()
    private val fucAdapter by lazy { MainFucAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImageHelper.load(mDatabind.avatarImage, appViewModel.userInfo.value?.imgUrl)
        mDatabind.recyclerView.setupRecyclerView(GridLayoutManager(requireContext(), 4), fucAdapter)
        fucAdapter.setOnItemClickListener { _, _, position -> onFunctionClick(fucAdapter.getItem(position)) }
        mDatabind.searchImage.setOnClickListener { startActivity(SearchFuncActivity::class) }
        mDatabind.scanImage.setOnClickListener { startActivity(QrScanActivity::class) }
        // the message icon turns to the Messages tab (MainActivity's second), the notify icon opens the work notices
        mDatabind.messageImage.setOnClickListener { mainViewModel.jump.value = 1 }
        mDatabind.notifyImage.setOnClickListener { startActivity(NotifyActivity::class) }
    }

    override fun createObserver() {
        super.createObserver()
        mainViewModel.mFunctionData.observe(viewLifecycleOwner) { fucAdapter.setList(it) }
        mainViewModel.mBannerData.observe(viewLifecycleOwner) { mDatabind.bannerView.setData(it) }
        mainViewModel.mMessageInfos.observe(viewLifecycleOwner) { infos ->
            mDatabind.bulletinView.setData(infos)
            mDatabind.marqueeText.text = infos.firstOrNull { it.type == "notify" }?.content
        }
    }

    override fun lazyLoadData() {
        mainViewModel.getMainCache()
    }

    private fun onFunctionClick(function: Functions) {
        if (function.localIcon == R.drawable.common_fuc_all) {
            startActivity(AllFunctionActivity::class)
            return
        }
        when (function.pathType) {
            "other_app" -> PackageUtil.startByScheme(function.jumpPath)
            "app_url" -> startActivity(IndexActivity::class)
            else -> startActivity(
                WebViewActivity::class,
                "EXTRA_STRING" to function.title,
                "EXTRA_BOOLEAN" to (function.independent == 2),
                "EXTRA_URL" to if (!function.path.startsWith("http")) ApiConfig.webBaseUrl + function.path else function.path + (if (function.path.contains("?")) "&" else "?") + "source=zhxl",
                "EXTRA_DATA" to function.IsPortrait()
            )
        }
        mainViewModel.sendPoint(function.id)
    }
}
