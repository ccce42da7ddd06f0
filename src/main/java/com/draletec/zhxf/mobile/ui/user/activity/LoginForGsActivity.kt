/*
 * Runs a login screen with two modes: account and password, or phone and code. Two tab labels
 * switch between them, and `loginType` records which one is active. `checkLogin` enables the
 * submit button only when both fields of the active mode are non-blank after trimming. `initView`
 * wires the click and text listeners and calls `mViewModel.loadGsEndpoints()`, and the observer
 * on `mViewModel.gsEndpoints()` sets `endpointsReady`; until then, both the code request and
 * submit call `loadGsEndpoints()` again instead of going on. The LiveData observers open
 * `MainActivity`, pick a failure dialog by code and drive the resend countdown label, and pressing
 * back ends the whole process.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.draletec.zhxf.core.ext.showMessage
import com.draletec.zhxf.core.ext.view.afterTextChange
import com.draletec.zhxf.core.ext.view.gone
import com.draletec.zhxf.core.ext.view.textString
import com.draletec.zhxf.core.ext.view.textStringTrim
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.ext.view.visibleOrInvisible
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import app.net.ApiConfig
import app.ui.binding.LoginActivityBinding
import app.util.showWarningDialog
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.UserViewModel
import com.draletec.zhxf.mobile.util.version.VersionUtil
import app.common.LinkColorSpan
import app.user.click.activity.LoginForGsClick
import com.blankj.utilcode.util.SpanUtils
import kotlin.system.exitProcess
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 登录页面
 */
class LoginForGsActivity : BaseActivity<UserViewModel, LoginActivityBinding>(), View.OnClickListener {
    //地址信息是否已加载完成
    private var endpointsReady = false

    //记住登录类型
    private var loginType = 1

    /**
     * `loginType` takes this value for password mode; any other value, such as the 2 passed by the
     * `tvCountry` tab, means phone-and-code mode.
     */
    private val loginTypePwd = 1
    /**
     * These colors are resolved lazily because `getColor` needs a context, and the activity has
     * none while its fields are being initialised.
     */
    private val typeSelectColorDelegate = lazy {
        ContextCompat.getColor(this, R.color.color_212121)
    }
    private val typeUnSelectColorDelegate = lazy {
        ContextCompat.getColor(this, R.color.color_777777)
    }
    private val typeSelectColor: Int
        get() = typeSelectColorDelegate.value
    private val typeUnSelectColor: Int
        get() = typeUnSelectColorDelegate.value

    /**
     * 检查密码登录，验证码登录
     */
    private fun checkLogin() {
        // The fields are checked after trimming, so an account made only of spaces keeps the
        // button disabled.
        if (loginType == loginTypePwd) {
            mDatabind.tvRegister.isEnabled =
                !mDatabind.etAccount.textStringTrim().isNullOrEmpty() && !mDatabind.etPwd.textStringTrim().isNullOrEmpty()
        } else {
            mDatabind.tvRegister.isEnabled =
                !mDatabind.etPhone.textStringTrim().isNullOrEmpty() && !mDatabind.etCode.textStringTrim().isNullOrEmpty()
        }
    }


    /**
     * 更新登录类型
     */
    private fun selectType(type: Int) {
        // `loginType` is set before `checkLogin` so that the button's state reflects the fields of
        // the new mode, not the old one.
        loginType = type
        //检查登录
        checkLogin()
        // The selected tab gets the dark color and a visible indicator view; the other tab is
        // dimmed and its indicator made invisible, so it still takes up space.
        mDatabind.tvLabelPhone.setTextColor(if (type == loginTypePwd) typeSelectColor else typeUnSelectColor)
        mDatabind.viewAccount.visibleOrInvisible(type == loginTypePwd)
        mDatabind.tvCountry.setTextColor(if (type == loginTypePwd) typeUnSelectColor else typeSelectColor)
        mDatabind.viewCode.visibleOrInvisible(type != loginTypePwd)



        // These use gone rather than invisible, so only the active form takes up layout space.
        mDatabind.clAccount.visibleOrGone(type == loginTypePwd)
        mDatabind.clCode.visibleOrGone(type != loginTypePwd)

    }

    /**
     * 设置隐私政策相关
     */
    private fun setPrivacyText() {
        SpanUtils.with(mDatabind.tvPrivacy)
            .append(getString(R.string.user_login_privacy_left))
            .append("《${getString(R.string.common_privacy)}》")
            .setClickSpan(object : LinkColorSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        WebViewActivity::class,
                        "EXTRA_STRING" to getString(R.string.common_privacy),
                        "EXTRA_URL" to "https://vendor.example/app_resource/yszc/yszc_gs.html",
                        "EXTRA_BOOLEAN" to true
                    )
                }
            }
            ).create()

    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        super.createObserver()
        //网络请求加载地址信息
        mViewModel.gsEndpoints().observe(this, {
            // The value received here marks the endpoints as loaded, is passed to
            // `mViewModel.setEndpoints`, and then triggers a version check against a fixed address.
            endpointsReady = true
            //再方便配置地址信息
            mViewModel.setEndpoints(it)
            //版本更新检查
            VersionUtil().checkVersion(ApiConfig.appVersionNewest)
        })
        //监听登录失败
        mViewModel.loginError().observe(this, {
            // Null values are ignored. Code 4000 shows a dialog with an icon and the message only,
            // 4001 adds the login-failure title, and any other code shows a plain message.
            if (it != null) {
                when (it.code) {
                    4000 -> {
                        showWarningDialog(R.drawable.user_account_audit, it.message)
                    }
                    4001 -> {
                        showWarningDialog(R.drawable.user_account_fail_pass, getString(R.string.user_login_fail), it.message)
                    }
                    else -> {
                        showMessage(it.message)
                    }
                }
            }
        })

        mViewModel.loginResult().observe(this, {//登陆成功
            startActivity(MainActivity::class)
            finish()
        })
        // The value is treated as seconds; for example, 60 becomes 60000 for `mViewModel.startTime`.
        // `tvSubtitle` stays disabled so it cannot be tapped again during the countdown.
        mViewModel.loginCodeSeconds().observe(this, {
            mDatabind.tvSubtitle.isEnabled = false
            mViewModel.startTime(it * 1000L)
        })
        mViewModel.codeTime.observe(this, {
            mDatabind.tvSubtitle.text = "剩余${it}s"
            // At 1 or below, the label is restored at once, so an emitted 1 shows the get-code
            // text instead of "剩余1s".
            if (it <= 1) {
                mDatabind.tvSubtitle.isEnabled = true
                mDatabind.tvSubtitle.text = getString(R.string.user_code_get)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置隐私协议相关
        setPrivacyText()
        //默认不让登录
        mDatabind.tvRegister.isEnabled = false
        mDatabind.tvLabelCode.gone()
        mDatabind.tvLabelPhone.setOnClickListener(this)
        mDatabind.tvCountry.setOnClickListener(this)
        mDatabind.tvRegister.setOnClickListener(this)
        mDatabind.tvSubtitle.setOnClickListener(this)
        mDatabind.tvLabelPassword.setOnClickListener(this)
        mDatabind.etAccount.afterTextChange { checkLogin() }
        mDatabind.etPwd.afterTextChange { checkLogin() }
        mDatabind.etPhone.afterTextChange { checkLogin() }
        mDatabind.etCode.afterTextChange { checkLogin() }

        // This starts the first endpoint load; the observer on `gsEndpoints()` later sets
        // `endpointsReady`.
        mViewModel.loadGsEndpoints()
    }

    override fun loadParentView(): View? {
        return mDatabind.root
    }

    override fun onResume() {
        super.onResume()
        // `selectedEndpoints()` is read on every resume, and a non-null result is handed to
        // `mViewModel.setEndpoints`.
        if (mViewModel.selectedEndpoints() != null) {
            mViewModel.setEndpoints(mViewModel.selectedEndpoints()!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // `mViewModel.stopTime()` runs after the superclass teardown.
        mViewModel.stopTime()
    }

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(LoginForGsClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    companion object {
        private val factory = Factory("LoginForGsActivity.kt", LoginForGsActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.LoginForGsActivity", "android.view.View", "v", "", "void"), 222)
        private val singleClick = LoginForGsActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun handleClick(self: LoginForGsActivity, v: View?, joinPoint: JoinPoint) { self.run {
        when (v) {
            // This label opens `RegisterForGsActivity` rather than switching mode; modes are
            // switched only by `tvLabelPhone` and `tvCountry`.
            mDatabind.tvLabelPassword -> {
                startActivity(RegisterForGsActivity::class)
            }
            mDatabind.tvLabelPhone -> {
                selectType(loginTypePwd)
            }
            mDatabind.tvCountry -> {
                selectType(2)
            }
            mDatabind.tvSubtitle -> {
                val phone = mDatabind.etPhone.textStringTrim()
                if (phone.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.user_phone_hint)
                    return
                }
                // While the endpoints are not ready, a tap only retries the load, and the user has
                // to tap again once they arrive.
                if (!endpointsReady) {
                    mViewModel.loadGsEndpoints()
                    return
                }
                mViewModel.sendLoginCode(phone)
            }
            mDatabind.tvRegister -> {
                //没有勾选同意隐私协议 弹出提示
                if (!mDatabind.cbAgree.isChecked) {
                    showMessage(getString(R.string.user_login_privacy_hint))
                    return
                }
                //没有加载地址
                if (!endpointsReady) {
                    mViewModel.loadGsEndpoints()
                    return
                }
                //进行登录 判断验证码还是密码登录
                if (loginType == loginTypePwd) {
                    // The untrimmed text is sent here, while the button's enablement was decided
                    // on trimmed values.
                    mViewModel.loginWithPassword(mDatabind.etAccount.textString(), mDatabind.etPwd.textString())
                } else {
                    mViewModel.loginWithCode(mDatabind.etPhone.textStringTrim(), mDatabind.etCode.textString())
                }
            }
        }
        } }
    }

    override fun onBackPressed() {
        //直接退出
        exitProcess(0)
    }
}
