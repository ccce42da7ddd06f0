/*
 * One body-fat scale ("EXTRA_STRING" = its id): name, MAC address and type from the server; the delete button removes
 * it and returns RESULT_OK with an empty intent.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.binding.EquipmentDetailBinding
import app.user.click.activity.EquipmentDetailClick
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.finish
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.EquipmentViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class EquipmentDetailActivity : BaseActivity<EquipmentViewModel, EquipmentDetailBinding>(), View.OnClickListener {

    /**
     * The id is read once, on first use. A missing extra becomes an empty id, which is still
     * passed to loadDetail and delete.
     */
    private val deviceId by lazy { intent.getStringExtra("EXTRA_STRING") ?: "" }

    override fun backTitle(): String = getString(R.string.user_equipment_detail)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvDelete.setOnClickListener(this)
        // The result arrives later through getDetail(), which createObserver observes.
        mViewModel.loadDetail(deviceId)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getDetail().observe(this) {
            mDatabind.tvName.text = it.deviceName
            mDatabind.tvMac.text = it.deviceMac
            mDatabind.tvType.text = it.deviceType
        }
        mViewModel.getDeleted().observe(this) {
            // An empty Intent is still a non-null result, which is what EquipmentActivity's
            // callback needs before it reports RESULT_OK and reloads.
            finish(Intent())
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        // The click becomes a join point and is handed to SingleClickAspect, together with the
        // @SingleClick annotation taken from onClick.
        SingleClickAspect.aspectOf().aroundJoinPoint(EquipmentDetailClick(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), singleClick)
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        private val factory = Factory("EquipmentDetailActivity.kt", EquipmentDetailActivity::class.java)
        private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.user.activity.EquipmentDetailActivity", "android.view.View", "v", "", "void"), 45)
        /**
         * The annotation is looked up once by reflection, so every click reuses the same instance.
         */
        private val singleClick = EquipmentDetailActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        fun handleClick(self: EquipmentDetailActivity, v: View?, joinPoint: JoinPoint) {
            // Only the delete button acts. The deletion's outcome returns through getDeleted(),
            // whose observer closes the screen.
            if (v == self.mDatabind.tvDelete) self.mViewModel.delete(self.deviceId)
        }
    }
}
