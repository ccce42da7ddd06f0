/*
 * Screen for adding equipment, titled from a string resource. Tapping the title text opens
 * EquipmentAddDeviceActivity and finishes this screen, so going back from there skips this one.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import app.ui.binding.EquipmentAddBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity

/**
 * 添加设备
 */
class EquipmentAddActivity : BaseActivity<BaseViewModel, EquipmentAddBinding>() {

    override fun backTitle(): String? {
        return getString(R.string.user_equipment_add)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleText.setOnClickListener {
            startActivity(EquipmentAddDeviceActivity::class)
            finish()
        }
    }

}
