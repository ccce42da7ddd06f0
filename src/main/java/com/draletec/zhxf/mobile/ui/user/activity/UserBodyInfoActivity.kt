/*
 * Shows the body-scale profile (gender, age and height) read from PPUserCache, next to the app's
 * user info. setData reads the cache again each time the settings screen returns a non-null
 * result, so edits appear without recreating the activity. If the cache holds no user model, the
 * fields keep whatever they showed before.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.mobile.R
import app.ui.binding.UserActivityBodyInfoBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import app.brilelor.PPUserCache
import com.norveto.brilelor.vo.PPUserGender

class UserBodyInfoActivity : BaseActivity<BaseViewModel, UserActivityBodyInfoBinding>() {

    override fun backTitle(): String = getString(R.string.user_body_set)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBinding.rlTop.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        initimmersionBar(R.color.color_white)
        mDatabind.userInfo = appViewModel.userInfo.value
        setData()
        mDatabind.textName.setOnClickListener {
            // Reload the body data once the settings screen returns a result
            ActivityMessenger.startActivityForResult<UserBodySetActivity>(this) { result ->
                if (result != null) {
                    setData()
                }
            }
        }
    }

    private fun setData() {
        val model = PPUserCache.getUserModel()
        model?.let {
            // Any sex other than male, including unset values, gets the female text and the female
            // image.
            if (it.sex == PPUserGender.PPUserGenderMale) {
                mDatabind.textUnit.text = getString(R.string.user_person_male)
                mDatabind.imageRight.setImageResource(R.drawable.user_body_man_small)
            } else {
                mDatabind.textUnit.text = getString(R.string.user_person_female)
                mDatabind.imageRight.setImageResource(R.drawable.user_body_female_small)
            }
            // Despite their ids, textArea shows the age and textIdCard shows the height, both as
            // bare numbers with no unit.
            mDatabind.textArea.text = it.age.toString()
            mDatabind.textIdCard.text = it.userHeight.toString()
        }
    }
}
