/*
 * Fragment counterpart of BaseCoreActivity: the binding comes from layoutId() through
 * DataBindingUtil, or, when layoutId() is 0, from the DB class's static inflate; the loading
 * dialog is the host activity's; mLoadsir holds the page's LoadSir service once a subclass sets it.
 */
package com.draletec.zhxf.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.draletec.zhxf.core.base.typeArgument
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.dismissLoadingExt
import com.draletec.zhxf.core.ext.showLoadingExt
import com.kingja.loadsir.core.LoadService

abstract class BaseCoreFragment<VM : BaseViewModel, DB : ViewBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    var mLoadsir: LoadService<Any>? = null

    override fun layoutId(): Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId(), container, false) as DB
        } else {
            val cls = typeArgument<DB>(ViewBinding::class.java)
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as DB
        }
        (mDatabind as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun createObserver() {}

    override fun lazyLoadData() {}

    /**
     * 多状态页面包裹的布局，为空时使用 fl_load
     */
    open fun loadParentView(): View? = null

    /**
     * 点击失败布局时重新请求
     */
    open fun reLoadRequest() {}

    override fun showLoading(message: String) {
        (activity as? AppCompatActivity)?.showLoadingExt(message, true)
    }

    override fun dismissLoading() {
        (activity as? AppCompatActivity)?.dismissLoadingExt()
    }
}
