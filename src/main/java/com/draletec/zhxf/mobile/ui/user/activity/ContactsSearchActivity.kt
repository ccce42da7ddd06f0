/*
 * Searches people, experts and linkage units by name (ContactsViewModel.getUserByName) in the
 * sources the starter names: EXTRA_STRING is the query, EXTRA_DATA the comma-separated sources
 * ("XFRY,ZJK,LDDW"). Results come grouped by source (SearchUserAdapter, each group's rows in
 * SearchUserSecondAdapter, whose row opens the detail); no result shows the empty page. A new
 * query in the search box searches again in the same sources.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ContactsSearchBinding
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.adapter.SearchUserAdapter
import com.draletec.zhxf.mobile.ui.user.viewmodel.ContactsViewModel
import com.draletec.zhxf.mobile.widget.SearchEditTextView

/**
 * 通讯录搜索
 */
class ContactsSearchActivity : BaseActivity<ContactsViewModel, ContactsSearchBinding>(),
    SearchEditTextView.SearchListener {

    private val adapter = SearchUserAdapter()

    private val sources by lazy { intent.getStringExtra("EXTRA_DATA") ?: "XFRY,ZJK,LDDW" }

    override fun backTitle(): String = getString(R.string.user_contacts_search)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rcvContent.layoutManager = LinearLayoutManager(this)
        mDatabind.rcvContent.adapter = adapter
        mDatabind.searchView.setSearchListener(this)
        val query = intent.getStringExtra("EXTRA_STRING").orEmpty()
        mDatabind.searchView.setText(query)
        searchValue(query)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mSearchData.observe(this) {
            adapter.setEmptyView(R.layout.common_empty)
            adapter.setList(it?.filterNotNull())
        }
    }

    override fun searchValue(value: String) {
        mViewModel.getUserByName(value, sources, true)
    }
}
