/*
 * The expert directory: loads every expert once (ProfessorViewModel.getAllProfessor) and lists
 * them with ProfessorAdapter, whose row opens the expert's detail. The search box narrows the
 * loaded list by name or workplace.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ProfessorActivityBinding
import app.util.setupRecyclerView
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.UserProfessor
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.adapter.ProfessorAdapter
import com.draletec.zhxf.mobile.ui.user.viewmodel.ProfessorViewModel
import com.draletec.zhxf.mobile.widget.SearchEditTextView

/**
 * 专家库
 */
class ProfessorActivity : BaseActivity<ProfessorViewModel, ProfessorActivityBinding>(),
    SearchEditTextView.SearchListener {

    /**
     * One adapter for the screen's lifetime; each search replaces its whole list.
     */
    private val adapter = ProfessorAdapter()

    /**
     * The full server list is kept so every search filters the complete set rather than the last
     * result.
     */
    private var professors: List<UserProfessor> = emptyList()

    override fun backTitle(): String = getString(R.string.user_contacts_professor)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.listView.setupRecyclerView(LinearLayoutManager(this), adapter, dividerColor = getColor(R.color.color_e0e0e0))
        mDatabind.searchView.setSearchListener(this)
        mViewModel.getAllProfessor()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mAllProfessData.observe(this) {
            // A null result is treated as an empty list.
            professors = it ?: emptyList()
            // Re-applies the current search text, so a query typed before the data arrived still
            // filters it.
            searchValue(mDatabind.searchView.getText().orEmpty())
        }
    }

    override fun searchValue(value: String) {
        // Case-sensitive substring match on name or workplace. An empty value matches everyone,
        // and a null name or workplace counts as "".
        adapter.setList(professors.filter { it.xm.orEmpty().contains(value) || it.gzdw.orEmpty().contains(value) })
    }
}
