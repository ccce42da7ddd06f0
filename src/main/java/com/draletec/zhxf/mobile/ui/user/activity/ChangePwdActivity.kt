/*
 * Runs a two-step password change screen. In the first step, tapping the code label sends a code
 * to the entered phone and starts a countdown, and submit checks the phone and code. A successful
 * check swaps the visible panel and sets isChange, so the same submit button then validates and
 * sends the new password. The screen closes once the change succeeds. Text watchers on all four
 * fields call checkBtn, which enables submit based on the current step.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.view.View

import com.draletec.zhxf.core.bindingadapter.CustomBindAdapter
import com.draletec.zhxf.core.ext.view.textStringTrim
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.mobile.R
import app.ui.binding.UserActivityChangePwdBinding2
import app.user.click.activity.ChangePwdClick
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.UserViewModel

import app.util.removeSpaces
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ChangePwdActivity : BaseActivity<UserViewModel, UserActivityChangePwdBinding2>(), View.OnClickListener {

    // false: verifying phone and code; true: entering the new password
    private var isChange: Boolean = false

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(ChangePwdClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        private val factory = Factory("ChangePwdActivity.kt", ChangePwdActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.ChangePwdActivity", "android.view.View", "v", "", "void"), 31)
        private val singleClick = ChangePwdActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun handleClick(self: ChangePwdActivity, v: View?, joinPoint: JoinPoint) { self.run {
            when (v) {
                mDatabind.submitText -> {
                    if (isChange) {
                        val pwd = mDatabind.etPwdNew.textStringTrim()
                        val confirmPwd = mDatabind.etPwdConfirm.textStringTrim()
                        // Lengths are measured after trimming, so a five-character entry such as
                        // "abc12" shows the length hint.
                        if (pwd.length < 6 || confirmPwd.length < 6) {
                            ToastUtils.showShort(R.string.user_pwd_change_length_hint)
                            return
                        }

                        if (pwd != confirmPwd) {
                            ToastUtils.showShort(R.string.user_pwd_not_equal)
                            return
                        }
                        mViewModel.changePwd(pwd)
                    } else {
                        // checkBtn only enables submit here once both the phone and code fields are
                        // non-empty.
                        mViewModel.checkCode(mDatabind.etPhoneOld.textStringTrim(), mDatabind.etCode.textStringTrim())
                    }
                }
                // The new-password label doubles as the get-code button, and it needs a phone number
                // first.
                mDatabind.newPwdLabel -> {
                    val phone = mDatabind.etPhoneOld.textStringTrim()
                    if (phone.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.user_phone_hint)
                        return
                    }
                    mViewModel.sendCode(phone)
                }
            }
        } }
    }

    override fun backTitle(): String? = getString(R.string.user_pwd_change)

    override fun createObserver() {
        super.createObserver()
        mViewModel.sendCodeResult().observe(this) {
            // Disabling the label stops repeat sends until the countdown re-enables it. The expiry
            // is converted to milliseconds, so 60 seconds becomes 60000L.
            mDatabind.newPwdLabel.isEnabled = false
            mViewModel.startCountDown(it.expireSeconds * 1000L)
        }

        mViewModel.countDown().observe(this) {
            mDatabind.newPwdLabel.text = "剩余${it}s"
            // The label is re-enabled on the tick at one second or less and gets its get-code text
            // back.
            if (it <= 1) {
                mDatabind.newPwdLabel.isEnabled = true
                mDatabind.newPwdLabel.text = getString(R.string.user_code_get)
            }
        }

        mViewModel.checkCodeResult().observe(this) {
            mDatabind.clOld.visibleOrGone(false)
            mDatabind.clNew.visibleOrGone(true)

            // The new-password fields start empty, so submit is disabled until checkBtn, now in
            // the isChange branch, sees both filled.
            mDatabind.submitText.isEnabled = false
            mDatabind.submitText.text = getString(R.string.common_ok)

            isChange = true
        }

        mViewModel.changePwdResult().observe(this) {
            ToastUtils.showShort(R.string.user_pwd_change_success)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Submit stays disabled until a text watcher runs checkBtn with the required fields
        // filled.
        mDatabind.submitText.isEnabled = false
        mDatabind.submitText.setOnClickListener(this)
        mDatabind.newPwdLabel.setOnClickListener(this)

        CustomBindAdapter.afterTextChanged(mDatabind.etPhoneOld) {
            checkBtn()
        }

        CustomBindAdapter.afterTextChanged(mDatabind.etCode) {
            checkBtn()
        }

        CustomBindAdapter.afterTextChanged(mDatabind.etPwdNew) {
            checkBtn()
        }

        CustomBindAdapter.afterTextChanged(mDatabind.etPwdConfirm) {
            checkBtn()
        }

        mDatabind.etPwdNew.removeSpaces()

        mDatabind.etPwdConfirm.removeSpaces()

        val info = appViewModel.userInfo.value
        mDatabind.etPhoneOld.setText(info?.phone)
    }

    private fun checkBtn() {
        // Only the fields belonging to the active step are checked.
        mDatabind.submitText.isEnabled = if (!isChange) {
            !mDatabind.etPhoneOld.textStringTrim().isNullOrEmpty()
                    && !mDatabind.etCode.textStringTrim().isNullOrEmpty()
        } else {
            !mDatabind.etPwdNew.textStringTrim().isNullOrEmpty()
                    && !mDatabind.etPwdConfirm.textStringTrim().isNullOrEmpty()
        }
    }
}
