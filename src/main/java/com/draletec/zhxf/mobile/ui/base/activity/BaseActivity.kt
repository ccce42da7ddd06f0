/*
 * Base activity that adds the app-wide AppViewModel and multi-state page binding to
 * BaseCoreActivity. Once data binding is done, initLoadSir attaches a LoadSir service that calls
 * reLoadRequest on retry.
 */
package com.draletec.zhxf.mobile.ui.base.activity

import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.activity.BaseCoreActivity
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.loadServiceInit
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewBinding> : BaseCoreActivity<VM, DB>() {

    /**
     * 全局的AppViewModel
     */
    val appViewModel: AppViewModel by lazy {
        (application as? BaseApp)?.let {
            // The application's shared provider gives every activity the same instance, and an app
            // that is not a BaseApp throws.
            it.appViewModelProvider.get(AppViewModel::class.java)
        } ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    override fun initDataBind() {
        super.initDataBind()
        initLoadSir()
    }

    /**
     * 初始化并绑定多状态页面
     */
    open fun initLoadSir() {
        // loadParentView wins when it is set, then the layout's fl_load; with neither, no service
        // is created.
        if (loadParentView() != null || findViewById<FrameLayout>(R.id.fl_load) != null) {
            loadsir = loadServiceInit(loadParentView() ?: findViewById<FrameLayout>(R.id.fl_load)) {
                //点击重试时触发的操作
                reLoadRequest()
            }
        }
    }


}
