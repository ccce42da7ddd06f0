/*
 * Displays a refreshable vertical list of TzInfo entries under the message_inform title.
 * BaseCoreRefreshListActivity is parameterised with NotifyWorkModel and the binding, and it
 * receives the adapter, RecyclerView and SmartRefreshLayout through the getter overrides. viewInit
 * only lays out the list.
 */
package com.draletec.zhxf.mobile.ui.message.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletec.zhxf.core.base.activity.BaseCoreRefreshListActivity
import com.draletec.zhxf.mobile.R
import app.util.setupRecyclerView
import com.draletec.zhxf.mobile.data.model.TzInfo
import app.ui.binding.MessageActivityNotifyBinding
import com.draletec.zhxf.mobile.ui.message.adapter.NotifyWorkAdapter
import com.draletec.zhxf.mobile.ui.message.viewmodel.NotifyWorkModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NotifyActivity : BaseCoreRefreshListActivity<NotifyWorkModel, MessageActivityNotifyBinding,TzInfo>() {

    /**
     * Created once, lazily, so getAdapter and viewInit refer to the same adapter object that the
     * list actually shows.
     */
    private val mNotifyWorkAdapter by lazy {
        NotifyWorkAdapter()
    }

    override fun getAdapter(): BaseQuickAdapter<TzInfo, *> = mNotifyWorkAdapter

    override fun getRecylerView(): RecyclerView = mDatabind.rcvNotify

    override fun getsmartRefreshLayout(): SmartRefreshLayout = mDatabind.sflNotify


    override fun viewInit(savedInstanceState: Bundle?) {
        // Attaches a vertical LinearLayoutManager together with the shared adapter.
        mDatabind.rcvNotify.setupRecyclerView(
            LinearLayoutManager(this),
            mNotifyWorkAdapter,
            30f,
        )
    }


    override fun retry() {
    }



    override fun backTitle(): String? = getString(R.string.message_inform)

}
