/*
 * Sets up app-wide libraries once at startup, but only in the main process: screen adaptation,
 * cache, multi-state pages, crash restart, refresh header and footer, video player and the network
 * framework. The instance is stored before that check, so every process gets it. The network setup
 * adds two interceptors, turns HTTP DNS off and treats code 401 as an invalid token.
 */
package com.draletec.zhxf.mobile.app

import android.os.Build
import android.webkit.WebView

import app.net.AuthHeaderInterceptor
import app.net.ServerSetting
import app.video.VideoPlayerConfig

import androidx.multidex.MultiDex

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig

import com.draletec.zhxf.core.app.ProjectInit
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.net.config.dns.DnsHelper
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.core.util.loadCallBack.EmptyCallback
import com.draletec.zhxf.core.util.loadCallBack.ErrorCallback
import com.draletec.zhxf.core.util.loadCallBack.LoadingCallback
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.common.activity.SplashActivity
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.jessyan.autosize.AutoSizeConfig

class XfApplication : BaseApp() {


    companion object {
        /**
         * Set first in onCreate; reading it before then throws, since it is lateinit.
         */
        lateinit var instance: XfApplication
    }


    /**
     * Crashes show a restart button that relaunches SplashActivity, with error details hidden and
     * a 2000 ms minimum gap between crashes.
     */
    private fun initCaocConfig() {
        //全局崩溃处理配置
        CaocConfig.Builder.create()
            .backgroundMode(0)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(true)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(SplashActivity::class.java)
            .eventListener(null as CustomActivityOnCrash.EventListener?)
            .apply()
    }


    private fun initConfigSmartRefresh() {
        //全局刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        //全局刷新尾部
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // Replaces the footer's no-more-data text with the app string, which needs a ready
        // context, as inside onCreate.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.common_refresh_footer)
    }


    /**
     * Registers the loading, error and empty states globally, so it must run before any activity
     * builds a LoadSir service.
     */
    private fun initLoadSir() {
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .commit()
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        // Guards all setup so other processes do not repeat global initialisation.
        if (PackageUtil.isMainProcess()) {
            autoSize()
            MultiDex.install(this)
            //初始化 缓存工具
            CacheUtil.init()
            //初始化多状态页面管理类
            initLoadSir()
            //初始化全局异常处理
            initCaocConfig()
            //初始化全局刷新头部和尾部
            initConfigSmartRefresh()
            //初始化视频播放器
            VideoPlayerConfig.init()
            //初始化框架
            ProjectInit.init(this)
                .withApiHost("https://server.example:19898/")
                .withInterceptor(AuthHeaderInterceptor())
                .withInterceptor(ServerSetting)
                .setDeBug(false)
                .setTokenInvalidCode(401)
                .enableHttpDns(false)
                .configure()
            // setDataDirectorySuffix exists only from API 28 and must be called before any WebView
            // is created in the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //安卓9及以上为每个进程单独设置webview数据目录
                WebView.setDataDirectorySuffix(PackageUtil.getCurrentProcessName())
            }
            // Runs after ProjectInit has been configured.
            DnsHelper.setPreResolveHosts(listOf("server.example", "customer.example"))
        }
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    private fun autoSize() {
        //不随系统字体大小缩放
        AutoSizeConfig.getInstance().isExcludeFontScale = true
    }


}
