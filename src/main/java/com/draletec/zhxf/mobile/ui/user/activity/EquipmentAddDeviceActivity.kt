/*
 * Shows the scale-binding screen. It loads data through the view model, starts a pulse animation
 * on the first image and registers with BrileLorUtil. The device list from the view model is passed
 * on to the scale util. Scale callbacks then save either a locked context string or a full
 * Equipment record. When the view model emits a web URL, the scale is disconnected and the screen
 * is replaced by the intelligent-panel web page.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.animation.AnimatorSet
import android.os.Bundle
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Equipment
import app.ui.binding.UserActivityEquipmentAddDeviceBinding
import app.net.ApiConfig
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.EquipmentViewModel
import app.common.AnimatorHelper
import app.brilelor.BrileLorUtil

/**
 * 添加设备
 */
class EquipmentAddDeviceActivity : BaseActivity<EquipmentViewModel, UserActivityEquipmentAddDeviceBinding>(), BrileLorUtil.BrileLorListener {

    private val mBrileLorUtil by lazy { BrileLorUtil() }
    /**
     * Kept so onDestroy can cancel the pulse that initView starts; it stays null until then.
     */
    private var footAnimal : AnimatorSet? = null
    override fun backTitle() = getString(R.string.user_fat_scale_bind)

    /**
     * 初始化藏秤方案
     */
    private fun initBrileLor() {
        // The listener is set before initBrileLor, so this activity is already the receiver for the
        // callbacks below.
        mBrileLorUtil.setBrileLorListener(this)
        mBrileLorUtil.initBrileLor(this)
    }
    override fun initView(bundle: Bundle?) {
        mViewModel.loadData()
        footAnimal = AnimatorHelper.createPulse(mDatabind.firstImage)
        footAnimal?.start()
        mDatabind.thirdText.setOnClickListener {
            finish()
        }
        initBrileLor()
    }

    override fun onDestroy() {
        super.onDestroy()
        footAnimal?.cancel()
        mBrileLorUtil.setBrileLorListener()
        mBrileLorUtil.disconnect()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getSaveSuccess().observe(this){
            ToastUtils.showShort(R.string.common_save_success)
        }
        mViewModel.getWebUrl().observe(this){
            // Disconnects before leaving, so the scale link is not left open after this screen
            // finishes.
            mBrileLorUtil.disconnect()
            startActivity(WebViewActivity::class, "EXTRA_URL" to ApiConfig.intelligentPanelPageUrl, "EXTRA_INT" to 3)
            finish()
        }
        mViewModel.getDevices().observe(this){
            // Each emitted device list is passed to the scale util again, replacing what it held.
            mBrileLorUtil.setEquipments(it)
        }
    }


    /**
     * No action is taken on Bluetooth status changes here.
     */
    override fun onState(status: Int) {
    }

    /**
     * On success the reported string is saved through saveDevice; on failure the screen simply
     * closes.
     */
    override fun onResult(context: String?, success: Boolean) {

        if (success) {
            mViewModel.saveDevice(context)
        } else {
            finish()
        }
    }

    override fun onEquipment(mEquipment: Equipment?) {
        if (mEquipment != null) {
            // Every field is non-null asserted, so a single null field throws before anything is
            // saved.
            mViewModel.saveTzcDevice(
                mEquipment.deviceName!!,
                mEquipment.deviceType!!,
                mEquipment.deviceUnitType!!,
                mEquipment.deviceMac!!,
                mEquipment.deviceProtocolType!!
            )
        }
    }

    /**
     * Weight readings are ignored on this screen.
     */
    override fun onWeight(data: Double) {

    }

}
