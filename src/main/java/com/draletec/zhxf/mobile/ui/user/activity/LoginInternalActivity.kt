/*
 * Internal-network login in two stages. On start it requests area info; when that arrives, the
 * area picker lists its endpoints, and a choice with both appH5 and httpEp set is handed to
 * setGlobalConfig. The login button then needs mSelectAppEndpoints set and three non-empty fields
 * before loginInternal runs. Success opens MainActivity and closes this screen; an error shows its
 * message.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.view.View
import app.ui.binding.UserActivityLoginInternalBinding2
import app.user.click.activity.LoginInternalClick
import app.user.dialog.AreaPickerDialog
import com.draletec.zhxf.core.ext.showMessage
import com.draletec.zhxf.core.ext.view.textStringTrim
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.UserInternalViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 内网登录：选择区域后，以自己的账号密码登录为“登录用户”账号
 */
class LoginInternalActivity : BaseActivity<UserInternalViewModel, UserActivityLoginInternalBinding2>(), View.OnClickListener {

    private val mAreaSelectDialog by lazy { AreaPickerDialog() }

    override fun loadParentView(): View = mDatabind.root

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.loginButton.setOnClickListener(this)
        // Requested at once, so the picker opens without a click.
        mViewModel.getAreaInfo()
    }

    override fun createObserver() {
        super.createObserver()
        //收到区域信息，选择区域
        mViewModel.mAreaResult.observe(this) {
            mAreaSelectDialog.show(this, it.appEndpoints) { endpoints ->
                if (endpoints.appH5.isNullOrEmpty() || endpoints.httpEp.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.common_http_config_error)
                    // return@show leaves only the picker callback, so no endpoint is configured.
                    return@show
                }
                mViewModel.setGlobalConfig(endpoints)
            }
        }
        mViewModel.mLoginResult.observe(this) {
            startActivity(MainActivity::class)
            // Finishing means back does not return to the login form.
            finish()
        }
        mViewModel.mloginError.observe(this) {
            // A null error is ignored; an error without errMsg shows an empty message.
            if (it != null) showMessage(it.errMsg ?: "")
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(LoginInternalClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    companion object {
        private val factory = Factory("LoginInternalActivity.kt", LoginInternalActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.LoginInternalActivity", "android.view.View", "v", "", "void"), 55)
        private val singleClick = LoginInternalActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun handleClick(self: LoginInternalActivity, v: View?, joinPoint: JoinPoint) { self.run {
            // Only the login button is registered, so any other view is ignored.
            if (v != mDatabind.loginButton) return
            //还没有选择区域，重新获取后选择
            if (mViewModel.mSelectAppEndpoints == null) {
                // With no endpoint chosen, area info is fetched again, which reopens the picker
                // through mAreaResult. No login is attempted.
                mViewModel.getAreaInfo()
                return
            }
            val account = mDatabind.accountEdit.textStringTrim()
            val pwd = mDatabind.passwordEdit.textStringTrim()
            // The captchaEdit text is passed as the third argument, userAccount.
            val userAccount = mDatabind.captchaEdit.textStringTrim()
            // All three fields are required, and one shared hint covers any missing one.
            if (account.isEmpty() || pwd.isEmpty() || userAccount.isEmpty()) {
                showMessage(getString(R.string.user_login_internal_hint))
                return
            }
            mViewModel.loginInternal(account, pwd, userAccount)
        } }
    }
}
