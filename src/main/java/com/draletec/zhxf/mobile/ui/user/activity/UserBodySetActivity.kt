/*
 * Collects a sex choice, an age and a height for the fat-scale profile, checks their ranges and
 * passes them to mViewModel.saveProfile; when mViewModel.saveResult() later emits, the same
 * fields are written into PPUserCache, a save toast is shown and the screen finishes. initView
 * prefills the form from PPUserCache.userModel when one exists and keeps tvValueDept, the submit
 * control, enabled only while both fields hold text. The sex field holds "1" (tvLabelDept) or "2" (tvLabelSex) and is
 * shared by the click handler, the validation path and the observer.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat

import com.draletec.zhxf.core.bindingadapter.CustomBindAdapter.afterTextChanged
import com.draletec.zhxf.core.ext.showMessage
import com.draletec.zhxf.core.ext.view.textStringTrim
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.finish
import com.draletec.zhxf.mobile.R
import app.ui.binding.BodySetActivityBinding
import app.user.click.activity.UserBodySetClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.UserFatScaleViewModel
import app.brilelor.PPUserCache
import com.norveto.brilelor.vo.PPUserGender

class UserBodySetActivity : BaseActivity<UserFatScaleViewModel, BodySetActivityBinding>(),
    View.OnClickListener {
    // "1" for male, "2" for female
    private var sex = "1"

    override fun backTitle(): String? = getString(R.string.user_fat_scale)

    /**
     * Runs each time mViewModel.saveResult() emits and parses the fields again at that moment
     * instead of reusing the onClick values, so age "30", height "175" and sex "2" become
     * saveUserInfo(30, 175, 2).
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.saveResult().observe(this) {
            mDatabind.etAge.textStringTrim().toInt().let { age ->
                mDatabind.etHeight.textStringTrim().toInt().let { height ->
                    PPUserCache.saveUserInfo(age, height, sex.toInt())
                }
            }
            ToastUtils.showShort(R.string.common_save_success)
            finish(Intent())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topTitle.rlTop.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        initimmersionBar(R.color.color_white)
        // Preselecting the male label keeps the UI in step with the default sex value "1" until
        // the cache says otherwise.
        mDatabind.tvLabelDept.isSelected = true
        mDatabind.userInfo = appViewModel.userInfo.value;
        mDatabind.tvValueDept.setOnClickListener(this)
        mDatabind.tvLabelDept.setOnClickListener(this)
        mDatabind.tvLabelSex.setOnClickListener(this)
        // Both listeners apply the same rule, so the result is right whichever field changed: age
        // "25" with an empty height leaves tvValueDept disabled.
        mDatabind.etAge.afterTextChanged {
            mDatabind.tvValueDept.isEnabled =
                !(mDatabind.etAge.textStringTrim().isNullOrEmpty() ||
                        mDatabind.etHeight.textStringTrim().isNullOrEmpty())
        }
        mDatabind.etHeight.afterTextChanged {
            mDatabind.tvValueDept.isEnabled =
                !(mDatabind.etAge.textStringTrim().isNullOrEmpty() ||
                        mDatabind.etHeight.textStringTrim().isNullOrEmpty())
        }
        // Any gender other than PPUserGenderMale maps to "2", and both labels are set explicitly
        // so exactly one stays selected.
        PPUserCache.getUserModel()?.let { model ->
            if (model.sex == PPUserGender.PPUserGenderMale) {
                sex = "1"
                mDatabind.tvLabelDept.isSelected = true
                mDatabind.tvLabelSex.isSelected = false
            } else {
                sex = "2"
                mDatabind.tvLabelSex.isSelected = true
                mDatabind.tvLabelDept.isSelected = false
            }
            mDatabind.etAge.setText(model.age.toString())
            mDatabind.etHeight.setText(model.userHeight.toString())
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(UserBodySetClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        private val factory = Factory("UserBodySetActivity.kt", UserBodySetActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.UserBodySetActivity", "android.view.View", "v", "", "void"), 94)
        private val singleClick = UserBodySetActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

    fun handleClick(self: UserBodySetActivity, v: View?, joinPoint: JoinPoint) { self.run {
        // Compares the clicked view with the three bound views; any other view matches no branch
        // and does nothing.
        when (v) {
            mDatabind.tvLabelDept -> {
                sex = "1"
                mDatabind.tvLabelDept.isSelected = true
                mDatabind.tvLabelSex.isSelected = false
            }
            mDatabind.tvLabelSex -> {
                sex = "2"
                mDatabind.tvLabelDept.isSelected = false
                mDatabind.tvLabelSex.isSelected = true
            }
            mDatabind.tvValueDept -> {
                val age = mDatabind.etAge.textStringTrim()
                val height = mDatabind.etHeight.textStringTrim()
                // Ranges are inclusive and checked in order, so age 5 with height 300 reports only
                // the age error and mViewModel.saveProfile is not called.
                if (age.toInt() !in 6..99) {
                    showMessage(getString(R.string.user_body_age_error))
                    return
                }
                if (height.toInt() !in 90..220) {
                    showMessage(getString(R.string.user_body_height_error))
                    return
                }
                // Passes the trimmed strings, not the parsed integers.
                mViewModel.saveProfile(sex, age, height)
            }
        }
    } }
    }
}
