/*
 * The settings screen opened from the Mine tab: change password, the privacy policy page, the
 * version check (the current version shown beside it) and logout, which clears the session and
 * returns to the login screen.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.view.View
import app.net.ApiConfig
import app.ui.binding.UserActivitySettingBinding
import app.user.click.activity.SettingClick
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.util.version.VersionUtil
import com.draletec.zhxf.mobile.util.web.AndroidInterfaceAppUpdate1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 设置
 */
class SettingActivity : BaseActivity<BaseViewModel, UserActivitySettingBinding>(), View.OnClickListener {

    override fun backTitle(): String = getString(R.string.user_setting)

    /**
     * Shows the installed version name with a V prefix, for example V2.3.1 when the package
     * reports 2.3.1. It registers this activity as the single click listener for all four rows,
     * and handleClick later tells the rows apart.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.fourthText.text = "V${PackageUtil.getVersionName()}"
        mDatabind.thirdText.setOnClickListener(this)
        mDatabind.secondText.setOnClickListener(this)
        mDatabind.constraintRoot.setOnClickListener(this)
        mDatabind.firstText.setOnClickListener(this)
    }

    @SingleClick
    override fun onClick(v: View?) {
        // The click is not handled here. A join point is built from the static clickJoinPoint with
        // this activity as target and v as argument, wrapped in SettingClick, and handed to
        // SingleClickAspect.aroundJoinPoint together with the @SingleClick annotation read in the
        // companion.
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(SettingClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        private val factory = Factory("SettingActivity.kt", SettingActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.SettingActivity", "android.view.View", "v", "", "void"), 40)
        /**
         * Read by reflection once, when the companion initializes. getDeclaredMethod throws
         * NoSuchMethodException if onClick is renamed or its parameter type changes, and the
         * signature strings in clickJoinPoint must be kept in step with it.
         */
        private val singleClick = SettingActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        /**
         * Runs with the activity as receiver, so mDatabind, appViewModel and getString resolve
         * against it. v is matched against the bound views, and a view not listed falls through
         * with no action.
         */
        fun handleClick(self: SettingActivity, v: View?, joinPoint: JoinPoint) { self.run {
            when (v) {
                // 修改密码
                mDatabind.thirdText -> startActivity(ChangePwdActivity::class)
                // 隐私政策
                mDatabind.secondText -> startActivity(
                    WebViewActivity::class,
                    "EXTRA_URL" to ApiConfig.privacyPolicyUrl,
                    "EXTRA_STRING" to getString(R.string.user_privacy),
                    "EXTRA_BOOLEAN" to true
                )
                // 检查更新
                mDatabind.constraintRoot -> VersionUtil().setCheckListener(AndroidInterfaceAppUpdate1()).checkVersion(ApiConfig.appVersionNewest)
                // 退出登录
                mDatabind.firstText -> appViewModel.logout()
            }
        } }
    }
}
