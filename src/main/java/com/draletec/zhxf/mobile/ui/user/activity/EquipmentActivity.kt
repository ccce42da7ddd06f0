/*
 * The user's body-fat scales, listed from the server; a row opens its detail, the title menu adds a scale. When a
 * scale was deleted the screen reports RESULT_OK, so the page that opened it reloads.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.EquipmentActivityBinding
import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.adapter.EquipmentAdapter
import com.draletec.zhxf.mobile.ui.user.viewmodel.EquipmentViewModel

class EquipmentActivity : BaseActivity<EquipmentViewModel, EquipmentActivityBinding>() {

    private val adapter = EquipmentAdapter()

    override fun backTitle(): String = getString(R.string.user_equipment)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(this)
        mDatabind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ActivityMessenger.startActivityForResult(this, EquipmentDetailActivity::class, "EXTRA_STRING" to adapter.getItem(position).id) {
                if (it != null) {
                    setResult(RESULT_OK, it)
                    mViewModel.loadData()
                }
            }
        }
        findViewById<TextView>(com.draletec.zhxf.core.R.id.tvMenu)?.apply {
            text = getString(R.string.user_equipment_add)
            visibleOrGone(true)
            setOnClickListener { startActivity(EquipmentAddActivity::class) }
        }
        mViewModel.loadData()
    }

    /** Back from adding a scale: the list is read again. */
    override fun onRestart() {
        super.onRestart()
        mViewModel.loadData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getDevices().observe(this) {
            adapter.setList(it)
            mDatabind.emptyView.visibleOrGone(it.isNullOrEmpty())
        }
    }
}
