/*
 * Shows the user's family members in a list and lets them add or edit entries on a separate
 * screen. The view model fetches the data when the screen starts, and again whenever that screen
 * returns a result. Tapping the header text opens the screen empty, and tapping a row passes that
 * row's item. loadFamilies only starts a fetch. The adapter is filled solely by the live-data
 * observer, so the list changes when new data is emitted.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.mobile.R
import app.util.setupRecyclerView
import app.ui.binding.UserActivityFamilyInfoBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.user.adapter.FamilyAdapter
import com.draletec.zhxf.mobile.ui.user.viewmodel.FamilyViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

class FamilyInfoActivity : BaseActivity<FamilyViewModel, UserActivityFamilyInfoBinding>() {
    private val mAdapter by lazy { FamilyAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rcvInfo.setupRecyclerView(LinearLayoutManager(this), mAdapter, 10f)
        mDatabind.textView.setOnClickListener { openAddFamily(it) }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            openEditFamily(
                adapter,
                view,
                position
            )
        }
        mViewModel.loadFamilies()
    }

    private fun openAddFamily(view: View) {
        ActivityMessenger.startActivityForResult(
            this,
            FamilyInfoAddOrEditActivity::class
        ) {
            // The list reloads only when a non-null result intent comes back, so closing without
            // data leaves it unchanged.
            it?.takeIf { data -> data != null }?.let {
                mViewModel.loadFamilies()
            }
        }
    }

    private fun openEditFamily(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ActivityMessenger.startActivityForResult(
            this,
            FamilyInfoAddOrEditActivity::class,
            "EXTRA_DATA" to mAdapter.getItem(position)
        ) {
            it?.takeIf { data -> data != null }?.let {
                mViewModel.loadFamilies()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.familyListLiveData().observe(this) { response ->
            mAdapter.setList(response.list)
        }
    }

    override fun backTitle(): String? = getString(R.string.user_family_info)
}
