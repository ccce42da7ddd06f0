/*
 * Base activity built on the view-model and binding base: after binding it runs initimmersionBar
 * with the primary dark color when immersionBarEnable() allows, then wires the back button and
 * title found by id. Every getResources call converts density for the returned resources first.
 * Loading show and dismiss go to extension functions. Each touch-down passes the focused view to a
 * helper before normal dispatch. Subclasses customize through the open flag methods, which are
 * read at setup time.
 */
package com.draletec.zhxf.core.base.activity

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.draletec.zhxf.core.R
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.dismissLoadingExt
import com.draletec.zhxf.core.ext.showLoadingExt
import com.kingja.loadsir.core.LoadService
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import me.jessyan.autosize.AutoSizeCompat

/**
 * 描述　: BaseActivity基类，继承mvvm框架的基类，在此基础上封装了一些其他操作，包括加载框、
 * 自定义顶部标题栏等功能操作
 */
abstract class BaseCoreActivity<VM : BaseViewModel, DB : ViewBinding> : BaseVmDbActivity<VM, DB>() {
    /**
     * 屏幕适配策略
     */
    override fun getResources(): Resources {
        // The density conversion runs on every call, and any exception is swallowed, so
        // unconverted resources are still returned rather than crashing.
        val resources = super.getResources()
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        } catch (e: Exception) {
        }
        return resources
    }
    /**
     * 初始化view
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {}

    override fun layoutId(): Int = 0

    /**
     * 是否需要初始化沉浸式，子类可以进行返回false
     * @return Boolean
     */
    open fun immersionBarEnable(): Boolean = true

    /**
     * 是否需要处理软键盘
     * @return Boolean
     */
    open fun setKeyBoard(): Boolean = false

    /**
     * 是否需要页面返回
     * @return Boolean
     */
    open fun isNeedBackFinish(): Boolean = true

    /**
     * 返回的标题
     * @return String?
     */
    open fun backTitle(): String? = null

    /**
     * Stays null here; BaseCoreRefreshListActivity assigns it in initLoadSir, and other subclasses
     * may leave it null.
     */
    protected var loadsir: LoadService<Any>? = null

    protected var inflater: LayoutInflater? = null

    /**
     * The parent setup runs first, then the bar setup, then the title wiring, in that order.
     */
    override fun initDataBind() {
        super.initDataBind()
        if (immersionBarEnable())
            initimmersionBar(R.color.color_primary_dark)
        initTopTitle()
    }

    /**
     * Both views are optional: a layout without ivBack or tvTitle skips that step. When
     * backTitle() is null or empty, the title keeps whatever text the layout gave it.
     */
    private fun initTopTitle() {
        if (isNeedBackFinish()) {
            findViewById<ImageView>(R.id.ivBack)?.apply {
                setOnClickListener { finish() }
            }
        }
        findViewById<TextView>(R.id.tvTitle)?.apply {
            if (!backTitle().isNullOrEmpty())
                text = backTitle()
        }
    }

    /**
     * 为界面设置沉浸式阴影
     * @param color Int
     */
    open fun initimmersionBar(color: Int = 0) {
        // The color call runs only for a non-zero color, so the default 0 skips it. The
        // keyboard-related calls run only when setKeyBoard() is true. The final init() comes after
        // all settings.
        val immersionBar = ImmersionBar.with(this);
        if (color != 0)
            immersionBar.statusBarColor(color);
        if (setKeyBoard()) {
            immersionBar.keyboardEnable(true);
            immersionBar.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.navigationBarEnable(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
    }

    open fun loadParentView(): View? {
        return null
    }

    override fun showLoading(message: String, cancelable: Boolean) {
        showLoadingExt(message, cancelable)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Only on ACTION_DOWN with a focused view is KeyboardUtils.hideSoftInput called; the result of
     * super is returned unchanged in every case.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null) {
                KeyboardUtils.hideSoftInput(v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    open fun reLoadRequest() {

    }

    /**
     * Loading is dismissed before the base teardown runs.
     */
    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}
