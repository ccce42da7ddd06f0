/*
 * Shows one contact's details by running one of three view-model lookups, chosen by the int extra
 * and keyed by the string extra, then filling a shared layout from whichever LiveData answers.
 * Each observer writes name and phone and makes its own set of rows visible. Rows that the chosen
 * source does not touch are left as they are. The identity-card path also keeps the photo URL, so
 * a tap on the avatar can enlarge it. A tap on the name dials whatever number the phone row shows.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.view.View
import com.draletec.zhxf.core.ext.view.textStringTrim
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.imageloader.ImageHelper
import app.ui.binding.UserActivityContactsUserDetailBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.ContactsViewModel
import app.common.PhoneUtil
import app.user.click.activity.ContactsUserDetailClick
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import com.gyf.immersionbar.ImmersionBar

/**
 * 通讯录者详情
 */
class ContactsUserDetailActivity : BaseActivity<ContactsViewModel, UserActivityContactsUserDetailBinding>(),
    View.OnClickListener {

    /**
     * Set only by the identity-card observer, so it stays empty for the other two types and the
     * avatar tap then does nothing.
     */
    private var headerUrl: String? = ""

    /**
     * Read lazily, after the intent is available. It can be null when the extra is absent and is
     * passed unchanged to the chosen lookup.
     */
    private val id by lazy {
        intent.getStringExtra("EXTRA_STRING")
    }

    /**
     * 1 selects the professor lookup and 2 the unit lookup. Any other value, including the default
     * 0 when the extra is missing, selects the identity-card lookup.
     */
    private val type by lazy {
        intent.getIntExtra("EXTRA_DATA", 0)
    }

    override fun initimmersionBar(color: Int) {
        with(ImmersionBar.with(this)) {
            navigationBarEnable(false)
            statusBarDarkFont(true, 0.2F)
            fitsSystemWindows(false)
            transparentStatusBar()
            init()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mUserProfessorData.observe(this) {
            mDatabind.ageText.text = it.xm
            mDatabind.tvPhone.text = it.lxdh
            mDatabind.tvPhoneLabel.visibleOrGone(true)
            mDatabind.tvPhone.visibleOrGone(true)
            mDatabind.tvRemarkLabel.visibleOrGone(true)
            mDatabind.tvRemark.visibleOrGone(true)

            // The remark is replaced only when non-empty. Otherwise the row is still shown,
            // keeping the text it already had.
            if (!it.zjjs.isNullOrEmpty()) {
                mDatabind.tvRemark.text = it.zjjs
            }
        }

        mViewModel.mUserUnitData.observe(this) {
            mDatabind.ageText.text = it.xm
            mDatabind.tvPhone.text = it.lxdh
            mDatabind.tvUnit.text = it.lddwmc
            mDatabind.tvPhoneLabel.visibleOrGone(true)
            mDatabind.tvPhone.visibleOrGone(true)
            mDatabind.tvUnit.visibleOrGone(true)
            mDatabind.tvUnitLabel.visibleOrGone(true)
            mDatabind.lineUnit.visibleOrGone(true)
        }

        mViewModel.mUserIdCardData.observe(this) {
            headerUrl = it.IMG_URL
            ImageHelper.loadCircle(mDatabind.avatarImage, it.IMG_URL)
            mDatabind.ageText.text = it.XM
            mDatabind.tvStatus.text = it.STATEMC

            // As with the remark, rank and job keep their existing text when the source value is
            // null or empty, though their rows are still made visible.
            if (!it.XJMC.isNullOrEmpty()) {
                mDatabind.tvRank.text = it.XJMC
            }

            if (!it.GWDMMC.isNullOrEmpty()) {
                mDatabind.tvJob.text = it.GWDMMC
            }

            mDatabind.tvPhone.text = it.SJH
            mDatabind.tvUnit.text = it.SSDWMC
            mDatabind.tvPhoneLabel.visibleOrGone(true)
            mDatabind.tvPhone.visibleOrGone(true)
            mDatabind.tvStatus.visibleOrGone(true)
            mDatabind.tvUnit.visibleOrGone(true)
            mDatabind.tvUnitLabel.visibleOrGone(true)
            mDatabind.lineUnit.visibleOrGone(true)
            mDatabind.tvJob.visibleOrGone(true)
            mDatabind.tvJobLabel.visibleOrGone(true)
            mDatabind.lineJobLabel.visibleOrGone(true)
            mDatabind.tvRank.visibleOrGone(true)
            mDatabind.tvRankLabel.visibleOrGone(true)
            mDatabind.lineRankLabel.visibleOrGone(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        when(type) {
            1 -> {
                mViewModel.getUserProfessorById(id)
            }
            2 -> {
                mViewModel.getUserUnitById(id)
            }
            else -> {
                mViewModel.getUserByIdCard(id)
            }
        }

        mDatabind.nameText.setOnClickListener(this)
        mDatabind.tvSendMsg.setOnClickListener(this)
        mDatabind.avatarImage.setOnClickListener(this)
        // Hidden right after its listener is attached, for every type.
        mDatabind.tvSendMsg.visibleOrGone(false)
    }

    @SingleClick
    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(ContactsUserDetailClick(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    companion object {
        private val factory = Factory("ContactsUserDetailActivity.kt", ContactsUserDetailActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.ContactsUserDetailActivity", "android.view.View", "view", "", "void"), 142)
        private val singleClick = ContactsUserDetailActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun handleClick(self: ContactsUserDetailActivity, view: View?, joinPoint: JoinPoint) {
            when(view) {
                self.mDatabind.nameText -> {
                    // Uses the trimmed text currently in the phone row, so before any observer fires
                    // it dials whatever the layout initially holds.
                    PhoneUtil.dialNumber(self.mDatabind.tvPhone.textStringTrim())
                }
                self.mDatabind.tvSendMsg -> {

                }
                self.mDatabind.avatarImage -> {
                    // This check keeps the !! below from throwing when no identity-card data has
                    // arrived.
                    if (!self.headerUrl.isNullOrEmpty()) {
                        ImageHelper.showEnlargeImage(self, self.headerUrl!!)
                    }
                }
            }
        }
    }

}
