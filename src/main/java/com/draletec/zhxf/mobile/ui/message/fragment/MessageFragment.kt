/*
 * The Messages tab: the to-do entry above one summary row per kind (warning, reminder, notice), each
 * with the latest item and an unread dot. A row opens its list and, while unread, marks that item
 * read on the server and clears its dot; the summary is fetched again each time the tab shows.
 */
package com.draletec.zhxf.mobile.ui.message.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import app.ui.binding.MessageFragmentIndexBinding
import app.util.setupRecyclerView
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.ui.message.activity.NotifyActivity
import com.draletec.zhxf.mobile.ui.message.activity.RemindActivity
import com.draletec.zhxf.mobile.ui.message.activity.TodoActivity
import com.draletec.zhxf.mobile.ui.message.activity.WarningActivity
import com.draletec.zhxf.mobile.ui.message.adapter.MessageIndexAdapter
import com.draletec.zhxf.mobile.ui.message.viewmodel.MessageViewModel

class MessageFragment : BaseFragment<MessageViewModel, MessageFragmentIndexBinding>() {

    private val messageIndexAdapter by lazy { MessageIndexAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rcvContent.setupRecyclerView(LinearLayoutManager(requireContext()), messageIndexAdapter)
        messageIndexAdapter.setOnItemClickListener { _, _, position ->
            val item = messageIndexAdapter.getItem(position)
            if (item.showRedPoint && !item.id.isNullOrEmpty()) {
                mViewModel.readMessage(item.id!!)
                messageIndexAdapter.setRead(position)
            }
            when (item.type) {
                "warning" -> startActivity(WarningActivity::class)
                "remind" -> startActivity(RemindActivity::class)
                "notify" -> startActivity(NotifyActivity::class)
            }
        }
        mDatabind.todoText.setOnClickListener { startActivity(TodoActivity::class) }
    }

    override fun createObserver() {
        mViewModel.mMessageInfos.observe(viewLifecycleOwner) {
            messageIndexAdapter.setList(it?.filterNotNull())
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getIndexMessage()
    }
}
