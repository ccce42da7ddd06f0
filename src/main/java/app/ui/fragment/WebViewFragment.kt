/*
 * Shows a web page inside a fragment. initView hides the title bar and reads the page address from
 * the fragment arguments, and lazyLoadData later starts loading it. If the address is empty, only
 * a toast appears. Otherwise the lazily built MyAgentWebX5 is first registered as a lifecycle
 * observer so it follows the fragment's lifecycle, then initialised with the web container and the
 * loading-state holder.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.showLoading
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.LogUtils
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.util.web.x5.MyAgentWebX5
import app.ui.base.BaseFragment
import app.ui.binding.WebActivityBinding

class WebViewFragment : BaseFragment<BaseViewModel, WebActivityBinding>() {
    private val agentWebLazy by lazy {
        MyAgentWebX5()
    } //加载通道
    /**
     * Stays empty when the arguments lack EXTRA_URL, which makes lazyLoadData show the toast
     * instead of loading.
     */
    private var loadUrl: String = ""
    private var userInfo: UserInfo? = null

    private fun getAgentWeb(): MyAgentWebX5 = agentWebLazy

    private fun readUrlArgument() {
        arguments?.getString("EXTRA_URL")?.let {
            loadUrl = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.visibleOrGone(false)
        readUrlArgument()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        LogUtils.errorInfo("loadUrl is $loadUrl")
        userInfo = appViewModel.userInfo.value
        if (loadUrl.isEmpty()) {
            ToastUtils.showShort("url不能为空")
        } else {
            mLoadsir?.showLoading()
            lifecycle.addObserver(getAgentWeb()) // 生命周期绑定
            getAgentWeb().init(
                this,
                mDatabind.webContainer,
                loadUrl,
                mLoadsir
            )
        }
    }

    override fun loadParentView(): View? {
        return mDatabind.webContainer
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
