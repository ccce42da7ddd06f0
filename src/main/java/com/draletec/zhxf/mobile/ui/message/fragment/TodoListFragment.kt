/*
 * One page of the to-do screen: a search box, the filter button that opens TodoFilterDialog, and the
 * chosen status and type filters shown as chips (a chip's icon removes it) above the list. There is
 * no to-do data or endpoint, so the list stays empty.
 */
package com.draletec.zhxf.mobile.ui.message.fragment

import android.os.Bundle
import app.ui.base.BaseFragment
import app.ui.binding.TodoFragmentBinding
import app.ui.message.adapter.TodoFilterSelectedAdapter
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.view.visibleOrGone
import message.todofilter.TodoFilterDialog

class TodoListFragment : BaseFragment<BaseViewModel, TodoFragmentBinding>() {

    private val filterDialog by lazy { TodoFilterDialog() }

    override fun initView(savedInstanceState: Bundle?) {
        showChips(emptyList(), emptyList())
        mDatabind.countView.setOnClickListener {
            filterDialog.show(requireContext()) { status, type -> showChips(status, type) }
        }
    }

    /** 已选的筛选条件以标签显示，没有时收起该行 */
    private fun showChips(status: List<String>, type: List<String>) {
        mDatabind.tagFlowLayout.setAdapter(TodoFilterSelectedAdapter().apply { addItems(status) })
        mDatabind.secondTagFlowLayout.setAdapter(TodoFilterSelectedAdapter().apply { addItems(type) })
        mDatabind.firstLayout.visibleOrGone(status.isNotEmpty())
        mDatabind.secondLayout.visibleOrGone(type.isNotEmpty())
    }
}
