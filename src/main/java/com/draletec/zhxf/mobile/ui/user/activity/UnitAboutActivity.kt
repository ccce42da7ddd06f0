/*
 * The linkage-unit directory: loads every unit contact once (UnitAboutViewModel.getAllUnit) and
 * lists them with UnitAboutAdapter, whose row opens the contact's detail. The search box narrows
 * the loaded list by name or unit.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.UnitAboutBinding
import app.util.setupRecyclerView
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.UserUnitAbout
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.adapter.UnitAboutAdapter
import com.draletec.zhxf.mobile.ui.user.viewmodel.UnitAboutViewModel
import com.draletec.zhxf.mobile.widget.SearchEditTextView

/**
 * 联动单位
 */
class UnitAboutActivity : BaseActivity<UnitAboutViewModel, UnitAboutBinding>(),
    SearchEditTextView.SearchListener {

    private val adapter = UnitAboutAdapter()

    /**
     * Holds the full result of getAllUnit. Every search filters this list, so it stays empty until
     * the first load arrives.
     */
    private var units: List<UserUnitAbout> = emptyList()

    override fun backTitle(): String = getString(R.string.user_contacts_unit_about)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.unitAboutRv.setupRecyclerView(LinearLayoutManager(this), adapter, dividerColor = getColor(R.color.color_e0e0e0))
        mDatabind.searchView.setSearchListener(this)
        // Loading starts after the search listener is set, so the observer applies any query
        // entered in the meantime.
        mViewModel.getAllUnit()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mAllUnitData.observe(this) {
            // A null result is treated as no units. The current search text is then reapplied, so
            // the list shown matches what the box holds.
            units = it ?: emptyList()
            searchValue(mDatabind.searchView.getText().orEmpty())
        }
    }

    override fun searchValue(value: String) {
        // A case-sensitive substring match on name or unit, with null fields read as empty. An
        // empty value matches every entry, so clearing the box shows all units.
        adapter.setList(units.filter { it.xm.orEmpty().contains(value) || it.lddwmc.orEmpty().contains(value) })
    }
}
