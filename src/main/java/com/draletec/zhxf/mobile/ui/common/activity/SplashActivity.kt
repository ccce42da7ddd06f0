/*
 * Shows a splash screen for two seconds, then opens exactly one next screen and finishes itself,
 * so Back does not return to it.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.os.Bundle
import com.draletec.zhxf.core.util.startActivity
import app.ui.binding.SplashActivityBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.viewmodel.SplashViewModel
import com.draletec.zhxf.mobile.ui.user.activity.LoginActivity
import com.gyf.immersionbar.ImmersionBar

class SplashActivity :BaseActivity<SplashViewModel,SplashActivityBinding>() {

    private var splashTask: Runnable? = null

    /**
     * WelcomeActivity opens when getUserFist() returns false; otherwise
     * appViewModel.checkLogin() chooses between MainActivity and LoginActivity. The delayed task
     * runs on the root view's handler.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 使用根视图的 postDelayed 方法实现延迟任务
        mDatabind.root.postDelayed(
            Runnable {
                // 判断是否是第一次打开应用
                if (!mViewModel.getUserFist()) {
                    // 跳转到引导页
                    startActivity(this, WelcomeActivity::class)
                } else {
                    // 判断用户是否已登录
                    if (appViewModel.checkLogin()) {
                        // 跳转到主页
                        startActivity(this, MainActivity::class)
                    } else {
                        // 跳转到登录页
                        startActivity(this, LoginActivity::class)
                    }
                }
                finish() // 关闭splash页面
            }.also { splashTask = it },
            2000 // 延迟2秒（单位：毫秒）
        )
    }

    /**
     * Overrides the base immersion bar setup, and the color argument is not used here.
     */
    override fun initimmersionBar(color: Int) {
        ImmersionBar.with(this).apply {
            fullScreen(true)
            fitsSystemWindows(false)
        }.init()
    }

    override fun onDestroy() {
        splashTask?.let { mDatabind.root.removeCallbacks(it) }
        splashTask = null
        super.onDestroy()
    }

}
