/*
 * Renders the user's profile page from the app view model's user info, binding the record to the
 * layout and splitting one count into separate digit views. initView binds the current value once,
 * and the observer from createObserver rebinds and redraws the counters on every change. onResume
 * asks the user view model to reload when the app view model says it is needed. lazyLoadData wires
 * the tappable views, and onClick opens the matching screen or an enlarged avatar.
 */
package app.user.fragment

import android.view.View
import app.ui.base.BaseFragment
import app.ui.binding.MineFragmentBinding
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.imageloader.ImageHelper
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.ui.common.activity.VisitorQrCodeActivity
import com.draletec.zhxf.mobile.ui.user.activity.FaceValidationActivity
import com.draletec.zhxf.mobile.ui.user.activity.FamilyInfoActivity
import com.draletec.zhxf.mobile.ui.user.activity.PersonDataActivity
import com.draletec.zhxf.mobile.ui.user.activity.SettingActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.UserViewModel
import android.os.Bundle
import app.brilelor.PPUserCache
import com.draletec.zhxf.mobile.ui.user.activity.EquipmentActivity
import com.draletec.zhxf.mobile.ui.user.activity.UserBodySetActivity

class MineFragment : BaseFragment<UserViewModel, MineFragmentBinding>(), View.OnClickListener {

    /**
     * Spreads qjjlStatAllCount over up to three digit views: emailView holds units, phoneView tens
     * and nicknameView hundreds. All three are hidden first so a shorter number leaves no stale
     * digit behind. For example, 345 shows 3, 4 and 5, 42 shows phoneView 4 and emailView 2, and 7
     * shows only emailView. Nothing changes when user info is null.
     */
    private fun updateCounters() {
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            val qjTimes = userInfo.qjjlStatAllCount.toInt()
            mDatabind.nicknameView?.visibleOrGone(false)
            mDatabind.phoneView?.visibleOrGone(false)
            mDatabind.emailView?.visibleOrGone(false)
            when {
                // Negative counts also land here and show in emailView as written, sign included.
                qjTimes <= 9 -> {
                    mDatabind.emailView?.visibleOrGone(true)
                    mDatabind.emailView?.text = qjTimes.toString()
                }
                qjTimes in 10..99 -> {
                    mDatabind.phoneView?.visibleOrGone(true)
                    mDatabind.emailView?.visibleOrGone(true)
                    mDatabind.phoneView?.text = (qjTimes / 10).toString()
                    mDatabind.emailView?.text = (qjTimes % 10).toString()
                }
                else -> {
                    mDatabind.nicknameView?.visibleOrGone(true)
                    mDatabind.phoneView?.visibleOrGone(true)
                    mDatabind.emailView?.visibleOrGone(true)
                    mDatabind.nicknameView?.text = (qjTimes / 100).toString()
                    mDatabind.phoneView?.text = ((qjTimes / 10) % 10).toString()
                    mDatabind.emailView?.text = (qjTimes % 10).toString()
                }
            }
            // The second counter is shown whole after conversion to an int, with no digit
            // splitting.
            mDatabind.signView?.text = userInfo.qjjlStatAllYearRest.toInt().toString()
            // rysf equal to "1" picks gzxxJbzwmc for the level label, and any other value, null
            // included, picks gzxxGwmc. The label and its icon hide together when the chosen text
            // is null or empty.
            if (userInfo.rysf == "1") {
                mDatabind.tvLevel.visibleOrGone(!userInfo.gzxxJbzwmc.isNullOrEmpty())
                mDatabind.ivLevel.visibleOrGone(!userInfo.gzxxJbzwmc.isNullOrEmpty())
                mDatabind.tvLevel.text = userInfo.gzxxJbzwmc
            } else {
                mDatabind.tvLevel.visibleOrGone(!userInfo.gzxxGwmc.isNullOrEmpty())
                mDatabind.ivLevel.visibleOrGone(!userInfo.gzxxGwmc.isNullOrEmpty())
                mDatabind.tvLevel.text = userInfo.gzxxGwmc
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // invalidateAll makes every binding expression re-evaluate against the new record, and the
        // digit views are then redrawn by hand because they are not bound.
        appViewModel.userInfo.observe(this, {
            mDatabind.userInfo = it
            mDatabind.invalidateAll()
            updateCounters()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds whatever value is present now, so the page is filled before the first observer
        // callback.
        mDatabind.userInfo = appViewModel.userInfo.value
        updateCounters()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mDatabind.pointsView.setOnClickListener(this)
        mDatabind.genderView.setOnClickListener(this)
        mDatabind.levelView.setOnClickListener(this)
        mDatabind.idView.setOnClickListener(this)
        mDatabind.classView.setOnClickListener(this)
        mDatabind.rootLayout.setOnClickListener(this)
        mDatabind.avatarView.setOnClickListener(this)
        mDatabind.moreView.setOnClickListener(this)
    }

    // Woven with SingleClickAspect
    @SingleClick
    override fun onClick(p0: View?) {
        when (p0) {
            mDatabind.pointsView -> startActivity(SettingActivity::class)
            mDatabind.genderView -> startActivity(FamilyInfoActivity::class)
            mDatabind.levelView -> startActivity(PersonDataActivity::class)
            mDatabind.idView -> {
                startActivity(FaceValidationActivity::class)
            }
            mDatabind.classView -> {
                // The cache is checked on every tap, so once a user model is cached this entry
                // opens the equipment screen and not the setup screen.
                val user = PPUserCache.getUserModel()
                if (user == null) {
                    startActivity(UserBodySetActivity::class)
                } else {
                    startActivity(EquipmentActivity::class)
                }
            }
            mDatabind.moreView -> {
                startActivity(VisitorQrCodeActivity::class)
            }
            mDatabind.avatarView -> {
                // The URL is read at tap time and is null when no user info is loaded.
                ImageHelper.showEnlargeImage(
                    requireContext(), appViewModel.userInfo.value?.imgUrl
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the reload is started here. The page is redrawn later, by the observer, when the
        // app view model's user info changes.
        if (appViewModel.checkLogin()) mViewModel.loadUserInfo()
    }
}
