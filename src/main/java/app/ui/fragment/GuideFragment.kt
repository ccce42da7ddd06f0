/*
 * Shows the last guide page; tapping its start text records that the guide has been seen, opens
 * the login screen and finishes the host activity.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import app.ui.binding.GuideFragment4Binding
import app.ui.base.BaseFragment
import com.draletec.zhxf.mobile.ui.user.activity.LoginActivity

class GuideFragment : BaseFragment<BaseViewModel, GuideFragment4Binding>() {

    private fun onStartClicked(view: View) {
        // The flag goes into the cache before navigation, so it is already stored when the login
        // screen starts and the host activity is finished.
        CacheUtil.toCache(true, "key_isFirst")
        startActivity(LoginActivity::class)
        activity?.finish()
    }

    override fun layoutId(): Int {
        return R.layout.common_fragment_guide_4
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvGuide.setOnClickListener(::onStartClicked)
    }
}
