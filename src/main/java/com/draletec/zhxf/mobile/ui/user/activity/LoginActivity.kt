/*
 * Runs the login screen, which switches between an account-and-password form and a phone-and-code
 * form, and enables the login button only when the active form is filled in. Every input field
 * reports its edits to checkLogin. Login or code requests are sent only after an area has been
 * picked in AreaPickerDialog, which sets selectAreaFlag. The area list, login results, errors and
 * countdown ticks arrive from UserViewModel LiveData observed in createObserver. The chosen area
 * is re-applied to the view model in onResume.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.draletec.zhxf.core.ext.showMessage
import com.draletec.zhxf.core.ext.view.afterTextChange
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
import app.user.dialog.AreaPickerDialog
import com.draletec.zhxf.mobile.ui.user.viewmodel.UserViewModel
import com.draletec.zhxf.mobile.util.version.VersionUtil
import app.common.LinkColorSpan
import app.user.click.activity.LoginClick
import com.blankj.utilcode.util.SpanUtils
import kotlin.system.exitProcess
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 登录
 */
class LoginActivity : BaseActivity<UserViewModel, LoginActivityBinding>(),
    View.OnClickListener {

    /**
     * Lazy because ContextCompat needs the attached Activity context; selectType uses these two
     * colours to highlight the active login tab and dim the other.
     */
    private val typeSelectColor by lazy {
        ContextCompat.getColor(this, R.color.color_212121)
    }
    private val typeUnSelectColor by lazy {
        ContextCompat.getColor(this, R.color.color_777777)
    }

    /**
     * One dialog instance is kept and reused every time showArea runs.
     */
    private val mAreaSelectDialog by lazy { AreaPickerDialog() }

    /**
     * The mode is tested only for equality with this value, so any other value (onClick passes 2)
     * selects the phone-and-code form.
     */
    private val loginTypePwd = 1

    //选择区域的标志
    private var selectAreaFlag = false

    //登录方式
    private var mLoginType = loginTypePwd

    override fun loadParentView(): View = mDatabind.root

    override fun initView(savedInstanceState: Bundle?) {
        //隐私协议
        setPrivacyText()
        // Starts disabled because every field is empty at creation; from then on only checkLogin
        // changes it.
        mDatabind.tvRegister.isEnabled = false
        //选择登录方式，密码登录
        mDatabind.tvLabelPhone.setOnClickListener(this)
        //选择登录方式，验证码登录
        mDatabind.tvCountry.setOnClickListener(this)
        //选择区域
        mDatabind.tvLabelCode.setOnClickListener(this)
        //登录按钮
        mDatabind.tvRegister.setOnClickListener(this)
        //获取验证码
        mDatabind.tvSubtitle.setOnClickListener(this)
        //注册
        mDatabind.tvLabelPassword.setOnClickListener(this)
        //帐号输入框监听输入完成
        mDatabind.etAccount.afterTextChange {
            // All four fields call checkLogin, including the hidden pair, so the button always
            // reflects the fields of the current mode.
            checkLogin()
        }
        //密码输入框监听输入完成
        mDatabind.etPwd.afterTextChange {
            checkLogin()
        }
        mDatabind.etPhone.afterTextChange {
            checkLogin()
        }
        mDatabind.etCode.afterTextChange {
            checkLogin()
        }

        //获取区域信息
        mViewModel.loadAreaInfo()
    }

    /**
     * 根据当前登录方式的输入内容，设置登录按钮是否可用
     */
    private fun checkLogin() {
        // Enables the button only when both trimmed fields of the current mode are non-empty; for
        // example, an account of "  " trims to empty and keeps it disabled.
        if (mLoginType == loginTypePwd) {
            //帐号登录和密码登录
            val account = mDatabind.etAccount.textStringTrim()
            if (account.isNullOrEmpty()) {
                mDatabind.tvRegister.isEnabled = false
                return
            }
            val pwd = mDatabind.etPwd.textStringTrim()
            if (pwd.isNullOrEmpty()) {
                mDatabind.tvRegister.isEnabled = false
                return
            }
            mDatabind.tvRegister.isEnabled = true
        } else {
            val tel = mDatabind.etPhone.textStringTrim()
            if (tel.isNullOrEmpty()) {
                mDatabind.tvRegister.isEnabled = false
                return
            }
            val authCode = mDatabind.etCode.textStringTrim()
            if (authCode.isNullOrEmpty()) {
                mDatabind.tvRegister.isEnabled = false
                return
            }
            mDatabind.tvRegister.isEnabled = true
        }
    }


    /**
     * Back ends the whole process with status 0 instead of just closing this screen.
     */
    override fun onBackPressed() {
        exitProcess(0)
    }

    override fun createObserver() {
        super.createObserver()
        // Every emission opens the area dialog, so a value that arrives after the retry in onClick
        // also shows the dialog.
        mViewModel.areaInfo().observe(this) {
            //收到地区信息
            showArea()
        }
        //登录成功
        mViewModel.loginResult().observe(this) {
            // finish removes the login screen, so Back from MainActivity does not return to it.
            startActivity(MainActivity::class)
            finish()
        }
        mViewModel.loginError().observe(this) {
            // Null is ignored; code 4001 shows the failure dialog with a title, 4000 shows the
            // audit dialog with the message only, and any other code shows the message as plain
            // text.
            if (it != null) {
                when (it.code) {
                    4001 -> {//审核失败
                        showWarningDialog(
                            R.drawable.user_account_fail_pass,
                            getString(R.string.user_login_fail),
                            it.message
                        )
                    }
                    4000 -> {//审核中
                        showWarningDialog(
                            R.drawable.user_account_audit,
                            it.message
                        )
                    }
                    else -> {
                        showMessage(it.message)
                    }
                }
            }
        }
        //倒数计时
        mViewModel.loginCodeSeconds().observe(this) { second ->
            //禁用获取验证码的按钮
            mDatabind.tvSubtitle.isEnabled = false
            //开始倒数
            mViewModel.startTime(second * 1000L)
        }
        //倒数计时的剩余秒数
        mViewModel.codeTime.observe(this) {
            //显示多少s
            mDatabind.tvSubtitle.text = "剩余${it}s"
            // Each tick first writes "剩余Ns"; at 1 or below the button is re-enabled and its label
            // is replaced, so a countdown from 60 ends with the original label instead of "剩余1s".
            if (it <= 1) {
                mDatabind.tvSubtitle.isEnabled = true
                mDatabind.tvSubtitle.text = getString(R.string.user_code_get)
            }
        }

    }

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(LoginClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        private val factory = Factory("LoginActivity.kt", LoginActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.LoginActivity", "android.view.View", "v", "", "void"), 217)
        private val singleClick = LoginActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        /**
         * Views are matched by identity, so each listener set in initView needs its own branch here.
         */
        fun handleClick(self: LoginActivity, v: View?, joinPoint: JoinPoint) { self.run {
            if (v == mDatabind.tvLabelPassword) {
                startActivity(RegisterActivity::class)
            } else if (v == mDatabind.tvLabelPhone) {
                selectType(loginTypePwd)
            } else if (v == mDatabind.tvCountry) {
                selectType(2)
            } else if (v == mDatabind.tvLabelCode) {
                //如果还没有获取到区域信息就再重新获取一次
                if (mViewModel.areaInfo().value == null) {
                    // If areaInfo() holds no value yet, loadAreaInfo() is called instead of opening an
                    // empty dialog; the areaInfo() observer then shows the dialog once a value arrives.
                    mViewModel.loadAreaInfo()
                } else {
                    showArea()
                }
            } else if (v == mDatabind.tvSubtitle) {
                //获取验证码
                val phone = mDatabind.etPhone.textStringTrim()
                // A code request needs a non-empty trimmed phone number and a selected area, checked
                // in that order.
                if (phone.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.user_phone_hint)
                    return
                }
                if (!selectAreaFlag) {
                    //还没有选择区域
                    showMessage(getString(R.string.user_select_area_hint))
                    return
                }
                mViewModel.sendLoginCode(phone)
            } else if (v == mDatabind.tvRegister) {
                //登陆
                if (!mDatabind.cbAgree.isChecked) {
                    //还没有同意协议
                    showMessage(getString(R.string.user_login_privacy_hint))
                    return
                }
                // The agreement checkbox is checked before the area; the credentials sent below use
                // textString, which is not trimmed, unlike the check in checkLogin.
                if (!selectAreaFlag) {
                    //还没有选择区域
                    showMessage(getString(R.string.user_select_area_hint))
                    return
                }
                if (mLoginType == loginTypePwd) {
                    //密码登录
                    mViewModel.loginWithPassword(
                        mDatabind.etAccount.textString(),
                        mDatabind.etPwd.textString()
                    )
                } else {
                    //手机验证码登录
                    mViewModel.loginWithCode(
                        mDatabind.etPhone.textStringTrim(),
                        mDatabind.etCode.textString()
                    )
                }
            }
        } }
    }

    /**
     * 选择登录方式
     */
    private fun selectType(loginType: Int) {
        // The mode is stored before checkLogin runs, so the button state is computed from the
        // newly shown fields. The tab underlines use visibleOrInvisible, which keeps their layout
        // space, while the two forms use visibleOrGone.
        this.mLoginType = loginType
        this.checkLogin()
        mDatabind.tvLabelPhone.setTextColor(
            if (mLoginType == loginTypePwd) {
                typeSelectColor
            } else {
                typeUnSelectColor
            }
        )
        mDatabind.viewAccount.visibleOrInvisible(mLoginType == loginTypePwd)
        mDatabind.tvCountry.setTextColor(
            if (mLoginType != loginTypePwd) {
                typeSelectColor
            } else {
                typeUnSelectColor
            }
        )
        mDatabind.viewCode.visibleOrInvisible(mLoginType != loginTypePwd)
        mDatabind.clAccount.visibleOrGone(mLoginType == loginTypePwd)
        mDatabind.clCode.visibleOrGone(mLoginType != loginTypePwd)
    }

    private fun setPrivacyText() {
        // Builds the agreement text from the left-hand label and the bracketed privacy title; the
        // clickable span opens WebViewActivity with the title, a document address and a boolean
        // extra.
        val i = SpanUtils.with(mDatabind.tvPrivacy).append(getString(R.string.user_login_privacy_left))
        i.append("《${getString(R.string.common_privacy)}》")
            .setClickSpan(object : LinkColorSpan() {
                override fun onClick(widget: View) {
                    //使用内嵌webview查看隐私文档
                    startActivity(
                        WebViewActivity::class,
                        "EXTRA_STRING" to getString(R.string.common_privacy),
                        "EXTRA_URL" to "https://vendor.example/app_resource/yszc/yszc.html",
                        "EXTRA_BOOLEAN" to true
                    )
                }
            }).create()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.stopTime()
    }

    override fun onResume() {
        super.onResume()
        //重新应用已选择的区域
        if (mViewModel.selectedEndpoints() != null) {
            // selectedEndpoints() is read twice and the second read is forced non-null, which
            // relies on it not changing between the two reads.
            mViewModel.setEndpoints(mViewModel.selectedEndpoints()!!)
        }
    }

    private fun showArea() {
        // The dialog receives appEndpoints from areaInfo()'s current value, which is null if no
        // value has arrived yet. The callback gets the chosen entry.
        mAreaSelectDialog.show(this, mViewModel.areaInfo().value?.appEndpoints) {
            // An entry missing appH5 or httpEp is rejected with a toast, so selectAreaFlag keeps
            // its previous value.
            if (it.appH5.isNullOrEmpty() || it.httpEp.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.common_http_config_error)
                return@show
            }
            selectAreaFlag = true
            mDatabind.tvLabelCode.text = it.epName
            //选择区域
            mViewModel.setEndpoints(it)
            // The version check runs after each valid area selection, once the entry has been
            // passed to the view model.
            VersionUtil().checkVersion(ApiConfig.appVersionNewest)
        }
    }

}
