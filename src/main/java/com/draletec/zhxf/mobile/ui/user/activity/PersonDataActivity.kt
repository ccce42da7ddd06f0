/*
 * Shows the user's personal data screen. Each time the screen resumes it asks the view model for
 * fresh user data, and the observer set up in createObserver copies every emitted value into the
 * binding. A tap on the content row opens a web page at the basic-info URL. A tap on the header
 * row opens the account info screen.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.view.View
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import app.ui.binding.UserActivityPersonDataBinding
import app.net.ApiConfig
import app.user.click.activity.PersonDataClick
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.PersonDataViewModel

class PersonDataActivity :
    BaseActivity<PersonDataViewModel, UserActivityPersonDataBinding>(), View.OnClickListener {

    override fun backTitle() = getString(R.string.user_person_data)

    override fun createObserver() {
        super.createObserver()
        mViewModel.userDataInfo.observe(this) {
            mDatabind.userDataInfo = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.contentLayout.setOnClickListener(this)
        mDatabind.headerLayout.setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()
        // The request is made here rather than in initView, so the data is fetched again whenever
        // the screen returns to the foreground, such as after leaving the pages opened from
        // onClick.
        mViewModel.requestUserData()
    }

    // Woven by SingleClickAspect to ignore repeated clicks
    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(PersonDataClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        private val factory = Factory("PersonDataActivity.kt", PersonDataActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.PersonDataActivity", "android.view.View", "v", "", "void"), 48)
        private val singleClick = PersonDataActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun handleClick(self: PersonDataActivity, v: View?, joinPoint: JoinPoint) { self.run {
            // Views are compared by reference, so a click from any view other than these two rows does
            // nothing.
            if (v == mDatabind.contentLayout) {
                startActivity(
                    WebViewActivity::class,
                    "EXTRA_URL" to ApiConfig.basicInfoPageUrl
                )
            } else if (v == mDatabind.headerLayout) {
                startActivity(UserAccountInfoActivity::class)
            }
        } }
    }
}
