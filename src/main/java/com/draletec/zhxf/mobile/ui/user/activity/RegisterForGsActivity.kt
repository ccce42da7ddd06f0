/*
 * GS variant of the account application, sharing the register layout. The identity choice comes
 * from the RYSF dictionary, requested here into a local live data; the unit, department and role
 * lists come from the GS view-model calls. The department and role dialogs pass a cancel flag that
 * clears the choice. Send code checks the phone, then calls verifyGsPhone, sendGsCode and the
 * countdown. Submit runs checkForm, then checkGsCode, and on success saveGsRegister with the
 * request map, after which applyResult shows a toast and closes.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import app.ui.binding.RegisterBinding
import app.user.click.activity.RegisterForGsClick
import app.user.dialog.UnitSelectDialog
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.ext.view.textStringTrim
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Dictionary
import com.draletec.zhxf.mobile.data.model.PersonDept
import com.draletec.zhxf.mobile.data.model.PersonRole
import com.draletec.zhxf.mobile.data.model.PersonUnit
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.UserViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * GS 注册：手机号即账号，选择人员身份（字典）、单位、部门和角色，短信验证后保存注册信息，审核通过后可登录
 */
class RegisterForGsActivity : BaseActivity<UserViewModel, RegisterBinding>(), View.OnClickListener {

    //人员身份单选弹窗；部门、角色可再点一次取消
    private val identityDialog by lazy(SingleSelectDialogFactory5)
    /**
     * Built lazily; their callbacks act on the cancel flag, unlike the identity dialog's.
     */
    private val deptDialog by lazy(SingleSelectDialogFactory)
    private val roleDialog by lazy(SingleSelectDialogProvider)

    //单位树弹窗
    private val unitDialog by lazy { UnitSelectDialog() }

    //人员身份字典（lxdm=RYSF）
    private val identityList = UnPeekLiveData<List<Dictionary>>()

    /**
     * Identity is a plain Dictionary here; its dm is sent as rysf.
     */
    private var identity: Dictionary? = null
    private var unit: PersonUnit? = null
    private var dept: PersonDept? = null
    private var role: PersonRole? = null

    override fun loadParentView(): View = mDatabind.root

    override fun initView(savedInstanceState: Bundle?) {
        // All ten views share one listener, and handleClick tells them apart.
        for (v in listOf(mDatabind.backText, mDatabind.loginLink, mDatabind.labelPhone, mDatabind.tipText, mDatabind.hintText,
            mDatabind.errorText, mDatabind.sendCodeText, mDatabind.agreementText, mDatabind.protocolText, mDatabind.submitButton)) {
            v.setOnClickListener(this)
        }
        // The agreement starts unaccepted, so the form cannot pass until it is tapped.
        setAgree(false)
    }

    override fun createObserver() {
        super.createObserver()
        identityList.observe(this) {
            identityDialog.show(this, it, getString(R.string.user_register_identity_hint)) { _, item, _ ->
                identity = item as Dictionary
                mDatabind.labelPhone.text = item.showName()
            }
        }
        mViewModel.unitTree().observe(this) {
            unitDialog.show(this, it) { item ->
                //换了单位，部门要重新选择
                if (item != unit) {
                    dept = null
                    mDatabind.hintText.text = ""
                }
                unit = item
                mDatabind.tipText.text = item.mc
            }
        }
        mViewModel.deptList().observe(this) {
            deptDialog.show(this, it, getString(R.string.user_register_dept_hint)) { _, item, cancel ->
                dept = if (cancel) null else item as PersonDept
                mDatabind.hintText.text = dept?.showName() ?: ""
            }
        }
        mViewModel.roleList().observe(this) {
            roleDialog.show(this, it, getString(R.string.user_register_role_hint)) { _, item, cancel ->
                role = if (cancel) null else item as PersonRole
                mDatabind.errorText.text = role?.showName() ?: ""
            }
        }
        //手机号可以注册，发送验证码
        mViewModel.phoneVerified().observe(this) {
            // Runs only once the server accepts the phone; the code goes to the number now in the
            // field.
            mViewModel.sendGsCode(mDatabind.accountInput.textStringTrim())
        }
        //验证码已发送，开始倒数
        mViewModel.registerCodeSeconds().observe(this) {
            mDatabind.sendCodeText.visibleOrGone(false)
            mDatabind.countdownText.visibleOrGone(true)
            // Countdown length comes from the server's seconds, with 60 for null or non-numeric
            // values. For example, "120" gives 120000 ms.
            mViewModel.startTime((it?.toIntOrNull() ?: 60) * 1000L)
        }
        mViewModel.codeTime.observe(this) {
            mDatabind.countdownText.text = getString(R.string.user_register_code_left, it)
            // At 1 or less the send button returns for a new request.
            if (it <= 1) {
                mDatabind.countdownText.visibleOrGone(false)
                mDatabind.sendCodeText.visibleOrGone(true)
            }
        }
        //验证码正确，保存注册信息
        mViewModel.registerCodeVerified().observe(this) {
            // The phone doubles as account and phone. Empty strings stand in for any unset choice,
            // though checkForm has already required all four.
            val phone = mDatabind.accountInput.textStringTrim()
            val map = ArrayMap<String, Any>()
            map["account"] = phone
            map["phone"] = phone
            map["password"] = mDatabind.passwordInput.textStringTrim()
            map["rysf"] = identity?.dm ?: ""
            map["dwdm"] = unit?.dm ?: ""
            map["bm"] = dept?.dm ?: ""
            map["roleId"] = role?.dm ?: ""
            // Registration is saved only from here, after the server accepted the code.
            mViewModel.saveGsRegister(map)
        }
        //已提交，等待审核，回到登录
        mViewModel.applyResult().observe(this) {
            ToastUtils.showShort(it)
            finish()
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(RegisterForGsClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        private val factory = Factory("RegisterForGsActivity.kt", RegisterForGsActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.RegisterForGsActivity", "android.view.View", "v", "", "void"), 121)
        private val singleClick = RegisterForGsActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun handleClick(self: RegisterForGsActivity, v: View?, joinPoint: JoinPoint) { self.run {
            when (v) {
                mDatabind.backText, mDatabind.loginLink -> finish()
                mDatabind.labelPhone -> {
                    val map = ArrayMap<String, Any>()
                    // Identity comes from the dictionary of type RYSF. The result goes to
                    // identityList, whose observer opens the dialog.
                    map["lxdm"] = "RYSF"
                    mViewModel.requestNet({ findAllDictionary(map) }, identityList)
                }
                mDatabind.tipText -> mViewModel.loadGsUnitList()
                mDatabind.hintText -> {
                    // Departments need the chosen unit's code; without it, a toast asks for the
                    // unit.
                    val unitCode = unit?.dm
                    if (unitCode.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.user_register_unit_hint)
                        return
                    }
                    mViewModel.loadGsDeptList(unitCode)
                }
                mDatabind.errorText -> mViewModel.loadGsRoleList()
                mDatabind.sendCodeText -> {
                    // The phone is checked locally first, so only a well-formed number reaches
                    // verifyGsPhone.
                    if (checkPhone()) mViewModel.verifyGsPhone(mDatabind.accountInput.textStringTrim())
                }
                // Toggles the accepted flag kept in the view's selected state.
                mDatabind.agreementText -> setAgree(!mDatabind.agreementText.isSelected)
                mDatabind.protocolText -> {
                    //使用内嵌webview查看隐私文档
                    startActivity(
                        WebViewActivity::class,
                        "EXTRA_STRING" to getString(R.string.common_privacy),
                        "EXTRA_URL" to "https://vendor.example/app_resource/yszc/yszc_gs.html",
                        "EXTRA_BOOLEAN" to true
                    )
                }
                mDatabind.submitButton -> {
                    if (checkForm()) {
                        // Passing the local checks only starts the code check; saving waits for
                        // registerCodeVerified.
                        mViewModel.checkGsCode(mDatabind.accountInput.textStringTrim(), mDatabind.codeInput.textStringTrim())
                    }
                }
            }
        } }
    }

    private fun checkPhone(): Boolean {
        val phone = mDatabind.accountInput.textStringTrim()
        if (phone.isEmpty()) {
            ToastUtils.showShort(R.string.user_phone_hint)
            return false
        }
        // Whole-string match of exactly 11 digits with a leading 1. Ten digits, or any other
        // leading digit, fail.
        if (!phone.matches(Regex("1\\d{10}"))) {
            ToastUtils.showShort(R.string.user_register_phone_error)
            return false
        }
        return true
    }

    /**
     * 按表单顺序检查，提示第一项未填写或不正确的内容
     */
    private fun checkForm(): Boolean {
        if (!checkPhone()) return false
        // The first failing check in form order wins, so only one hint shows. For example, no
        // department plus a short password shows the department hint.
        val message = when {
            identity == null -> R.string.user_register_identity_hint
            unit == null -> R.string.user_register_unit_hint
            dept == null -> R.string.user_register_dept_hint
            role == null -> R.string.user_register_role_hint
            mDatabind.passwordInput.textStringTrim().isEmpty() -> R.string.user_register_password_hint
            // Measured after trimming; fewer than 6 characters fails.
            mDatabind.passwordInput.textStringTrim().length < 6 -> R.string.user_register_password_short
            mDatabind.passwordInput.textStringTrim() != mDatabind.confirmInput.textStringTrim() -> R.string.user_register_password_differ
            mDatabind.codeInput.textStringTrim().isEmpty() -> R.string.user_register_code_hint
            // The else branch returns true from checkForm directly, skipping the toast.
            !mDatabind.agreementText.isSelected -> R.string.user_login_privacy_hint
            else -> return true
        }
        ToastUtils.showShort(message)
        return false
    }

    private fun setAgree(agree: Boolean) {
        // The selected flag is the source of truth; the platform checkbox drawable only reflects
        // it.
        mDatabind.agreementText.isSelected = agree
        mDatabind.agreementText.setCompoundDrawablesWithIntrinsicBounds(
            if (agree) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background, 0, 0, 0
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown together with the screen.
        mViewModel.stopTime()
    }
}
