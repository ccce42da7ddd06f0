/*
 * The weighing screen of the body-fat scale (opened by the web bridge's pushToBrileLor once a body profile exists).
 * It hands the user's known scales to BrileLorUtil and searches; the search and connect state and the live weight are
 * shown, a locked measurement is saved through saveDevice and then the intelligent-panel web page replaces the screen.
 * The bottom bar: back, search again, the device list.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.view.View
import app.brilelor.BrileLorUtil
import app.net.ApiConfig
import app.ui.binding.EquipmentBindBinding
import app.user.click.activity.EquipmentBindClick
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Equipment
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.EquipmentViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class EquipmentBindActivity : BaseActivity<EquipmentViewModel, EquipmentBindBinding>(), View.OnClickListener,
    BrileLorUtil.BrileLorListener {

    private val mBrileLorUtil by lazy { BrileLorUtil() }

    override fun backTitle(): String = getString(R.string.user_fat_scale)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.navBack.setOnClickListener(this)
        mDatabind.navScan.setOnClickListener(this)
        mDatabind.navMore.setOnClickListener(this)
        mViewModel.loadData()
        mBrileLorUtil.setBrileLorListener(this)
        mBrileLorUtil.initBrileLor(this)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getDevices().observe(this) { mBrileLorUtil.setEquipments(it) }
        mViewModel.getWebUrl().observe(this) {
            mBrileLorUtil.disconnect()
            startActivity(WebViewActivity::class, "EXTRA_URL" to ApiConfig.intelligentPanelPageUrl, "EXTRA_INT" to 3)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBrileLorUtil.setBrileLorListener()
        mBrileLorUtil.disconnect()
    }

    override fun onWeight(kgDouble: Double) {
        mDatabind.typeText.text = getString(R.string.user_fat_scale_kg, kgDouble)
    }

    override fun onState(state: Int) {
        mDatabind.detailStatus.setText(
            if (state == BrileLorUtil.STATE_CONNECTING) R.string.user_fat_scale_connecting else R.string.user_fat_scale_searching
        )
    }

    override fun onEquipment(equipment: Equipment?) {
    }

    /** A locked measurement (the body-fat model as JSON) is saved; after an impedance error the user weighs again. */
    override fun onResult(data: String?, success: Boolean) {
        if (success) mViewModel.saveDevice(data)
    }

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(EquipmentBindClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        private val factory = Factory("EquipmentBindActivity.kt", EquipmentBindActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.EquipmentBindActivity", "android.view.View", "v", "", "void"), 77)
        private val singleClick = EquipmentBindActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        @JvmStatic
        fun handleClick(self: EquipmentBindActivity, v: View?, joinPoint: JoinPoint) { self.run {
            when (v) {
                mDatabind.navBack -> finish()
                mDatabind.navScan -> mBrileLorUtil.startScan()
                mDatabind.navMore -> startActivity(EquipmentActivity::class)
            }
        } }
    }
}
