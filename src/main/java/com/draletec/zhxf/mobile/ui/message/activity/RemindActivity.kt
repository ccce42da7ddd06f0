/*
 * Displays a refreshable vertical list of WarnInfo entries under the message_remind title, in the
 * same way as the notification screen but with RemindViewModel and RemindAdapter.
 * BaseCoreRefreshListActivity receives the adapter, rcvRemind and sflRemind through the getter
 * overrides. viewInit just lays out the list.
 */
package com.draletec.zhxf.mobile.ui.message.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletec.zhxf.core.base.activity.BaseCoreRefreshListActivity
import com.draletec.zhxf.mobile.R
import app.util.setupRecyclerView
import com.draletec.zhxf.mobile.data.model.WarnInfo
import app.ui.binding.RemindActivityBinding
import com.draletec.zhxf.mobile.ui.message.adapter.RemindAdapter
import com.draletec.zhxf.mobile.ui.message.viewmodel.RemindViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RemindActivity : BaseCoreRefreshListActivity<RemindViewModel, RemindActivityBinding,WarnInfo>() {

    /**
     * Created once on first access, so the adapter returned to the base class and the one bound to
     * rcvRemind are the same object.
     */
    private val mRemindAdapter by lazy {
        RemindAdapter()
    }

    override fun getAdapter(): BaseQuickAdapter<WarnInfo, *> = mRemindAdapter

    override fun getRecylerView(): RecyclerView = mDatabind.rcvRemind

    override fun getsmartRefreshLayout(): SmartRefreshLayout = mDatabind.sflRemind


    override fun viewInit(savedInstanceState: Bundle?) {
        // Attaches a vertical LinearLayoutManager and the shared adapter.
        mDatabind.rcvRemind.setupRecyclerView(
            LinearLayoutManager(this),
            mRemindAdapter,
            30f,
        )
    }



    override fun retry() {
    }


    override fun backTitle(): String? = getString(R.string.message_remind)

}
