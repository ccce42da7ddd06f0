/*
 * Guide page with no setup of its own: initView and onDestroyView add nothing beyond what
 * BaseFragment and GuideFragmentBinding provide.
 */
package app.ui.fragment

import android.os.Bundle

import com.draletec.zhxf.core.base.viewmodel.BaseViewModel

import app.ui.base.BaseFragment
import app.ui.binding.GuideFragmentBinding

class GuideEmptyFragment : BaseFragment<BaseViewModel, GuideFragmentBinding>() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
