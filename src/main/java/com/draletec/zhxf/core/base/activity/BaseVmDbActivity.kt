/*
 * Base activity that builds the view model named by the VM type argument and the binding named by
 * DB: from layoutId() through DataBindingUtil, or, when layoutId() is 0, through the binding
 * class's static inflate(LayoutInflater). After the content is set it observes the view model's
 * loading requests, then runs initView and createObserver.
 */
package com.draletec.zhxf.core.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.draletec.zhxf.core.base.typeArgument
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建LiveData数据观察者
     */
    open fun createObserver() {}

    open fun layoutId(): Int = 0

    abstract fun showLoading(message: String = "请求网络中...", cancelable: Boolean = true)

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(BaseViewModel::class.java))
        initDataBind()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * 创建DataBinding并设置为界面内容
     */
    @Suppress("UNCHECKED_CAST")
    open fun initDataBind() {
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId()) as DB
        } else {
            val cls = typeArgument<DB>(ViewBinding::class.java)
            (cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB)
                .also { setContentView(it.root) }
        }
        (mDatabind as? ViewDataBinding)?.lifecycleOwner = this
    }

    /**
     * 注册UI 事件
     */
    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
    }
}
