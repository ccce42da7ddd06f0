/*
 * Department contacts: the sub-departments and people of one department
 * (ContactsViewModel.getAllUser answers [sub-departments, people]). The starter names the first
 * department by its label (EXTRA_DATA) and tells with EXTRA_BOOLEAN whether it is the user's root
 * unit (root.dm) or the user's own department (depart). A department row drills down and joins
 * the breadcrumb; a breadcrumb entry goes back up to that department; a person opens the detail
 * by identity-card number. The search box searches people by name.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DeptContactsBinding
import app.util.setupRecyclerView
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Dept
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.adapter.ContactsDeptAdapter
import com.draletec.zhxf.mobile.ui.user.adapter.ContactsNavAdapter
import com.draletec.zhxf.mobile.ui.user.adapter.ContactsPersonAdapter
import com.draletec.zhxf.mobile.ui.user.viewmodel.ContactsViewModel
import com.draletec.zhxf.mobile.widget.SearchEditTextView

/**
 * 部门通讯录
 */
class DeptContactActivity : BaseActivity<ContactsViewModel, DeptContactsBinding>(),
    SearchEditTextView.SearchListener {

    private val navAdapter = ContactsNavAdapter()
    private val deptAdapter = ContactsDeptAdapter()
    private val personAdapter = ContactsPersonAdapter()

    override fun backTitle(): String = getString(R.string.user_contacts_tab)

    override fun initView(savedInstanceState: Bundle?) {
        val user = appViewModel.userInfo.value
        val root = intent.getBooleanExtra("EXTRA_BOOLEAN", false)
        val first = Dept(ID = if (root) user?.root?.dm else user?.depart, MC = intent.getStringExtra("EXTRA_DATA"))
        val divider = getColor(R.color.color_e0e0e0)
        mDatabind.memberList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.memberList.adapter = navAdapter
        mDatabind.deptList.setupRecyclerView(LinearLayoutManager(this), deptAdapter, dividerColor = divider)
        mDatabind.userList.setupRecyclerView(LinearLayoutManager(this), personAdapter, dividerColor = divider)
        navAdapter.setOnItemClickListener { _, _, position ->
            open(navAdapter.data.take(position + 1))
        }
        deptAdapter.setOnItemClickListener { _, _, position ->
            open(navAdapter.data + deptAdapter.data[position])
        }
        personAdapter.setOnItemClickListener { _, _, position ->
            startActivity(ContactsUserDetailActivity::class,
                "EXTRA_STRING" to personAdapter.data[position].SFZH, "EXTRA_DATA" to 0)
        }
        mDatabind.searchView.setSearchListener(this)
        open(listOf(first))
    }

    /** Shows the last department of [path] and loads its sub-departments and people. */
    private fun open(path: List<Dept>) {
        navAdapter.setList(path)
        mViewModel.getAllUser(path.last().ID)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mAllUserData.observe(this) {
            deptAdapter.setList(it?.getOrNull(0))
            personAdapter.setList(it?.getOrNull(1))
        }
    }

    override fun searchValue(value: String) {
        if (value.isEmpty()) return
        startActivity(ContactsSearchActivity::class, "EXTRA_STRING" to value, "EXTRA_DATA" to "XFRY")
        mDatabind.searchView.setText("")
    }
}
