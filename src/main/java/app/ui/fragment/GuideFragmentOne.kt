/*
 * Static guide page that only supplies the common_fragment_guide_2 layout. Its loading, observer,
 * view-setup and lazy-load hooks are empty overrides, so it shows no loading UI and fetches
 * nothing.
 */
package app.ui.fragment

import android.os.Bundle

import com.draletec.zhxf.core.base.fragment.BaseVmFragment
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.mobile.R

class GuideFragmentOne : BaseVmFragment<BaseViewModel>() {

    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    override fun layoutId(): Int {
        return R.layout.common_fragment_guide_2
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
