/*
 * Every fragment built on this class gets a load-state wrapper set up after initData and can reach
 * an application-wide AppViewModel. initData runs the super implementation first and then
 * initLoadSir. initLoadSir wraps loadParentView(), or the fl_load FrameLayout when that is null,
 * and calls reLoadRequest when the failure layout is tapped.
 */
package app.ui.base

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.fragment.BaseCoreFragment
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.loadServiceInit
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel

/**
 * 项目的BaseFragment
 */
abstract class BaseFragment<VM : BaseViewModel,DB:ViewDataBinding> : BaseCoreFragment<VM, DB>() {

    open fun initLoadSir(){
        // When neither view exists, mLoadsir is not assigned here; the !! is reached only after
        // this check has found fl_load.
        if(loadParentView() != null || view?.findViewById<FrameLayout>(R.id.fl_load) != null){
            mLoadsir = loadServiceInit(loadParentView() ?: view?.findViewById<FrameLayout>(R.id.fl_load)!!){
                //点击失败布局 重新请求网络
                reLoadRequest()
            }
        }
    }


    /**
     * 通过懒加载，初始化通用的 App ViewModel
     */
    val appViewModel: AppViewModel by lazy {
        // requireActivity() throws if the fragment is not attached, so the first read must happen
        // while it is attached; lazy caches the result afterwards.
        val app = requireActivity().application
        // Only an Application that extends BaseApp supplies the provider; any other type raises
        // NullPointerException.
        if (app is BaseApp) {
            app.appViewModelProvider.get(AppViewModel::class.java)
        } else  {
            throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        }
    }

    override fun initData() {
        super.initData()
        initLoadSir()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
