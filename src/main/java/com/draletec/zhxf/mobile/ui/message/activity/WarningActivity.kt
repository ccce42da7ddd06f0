/*
 * Shows a pull-to-refresh list of WarnInfo warnings, with the base activity driving loading
 * through the adapter, RecyclerView and SmartRefreshLayout returned here. Tapping a row, or its
 * deal_go view, opens that item's openPage in WebViewActivity and waits for a result. If the
 * result carries a non-empty yjID, the row at the remembered dealPosition is marked as dealt and
 * the warning is reported handled to the server (dealWarn).
 * dealPosition is the only state shared between the click handlers and the result callbacks.
 */
package com.draletec.zhxf.mobile.ui.message.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.setupRecyclerView
import com.draletec.zhxf.core.base.activity.BaseCoreRefreshListActivity
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.WarnInfo
import app.ui.binding.MessageActivityWarningBinding
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.message.adapter.WarningAdapter
import com.draletec.zhxf.mobile.ui.message.viewmodel.WarningViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class WarningActivity : BaseCoreRefreshListActivity<WarningViewModel, MessageActivityWarningBinding, WarnInfo>() {

    override fun backTitle(): String? = getString(R.string.message_warning)

    override fun getAdapter(): BaseQuickAdapter<WarnInfo, *> = mWarningAdapter

    override fun getRecylerView(): RecyclerView = mDatabind.rcvWarning

    override fun getsmartRefreshLayout(): SmartRefreshLayout = mDatabind.sflWarning

    override fun viewInit(savedInstanceState: Bundle?) {
        mDatabind.rcvWarning.setupRecyclerView(
            LinearLayoutManager(this), mWarningAdapter, 30f
        )
        // BaseQuickAdapter reports child clicks only for registered ids, so without this line the
        // deal_go branch below never runs.
        mWarningAdapter.addChildClickViewIds(R.id.deal_go)
        mWarningAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mWarningAdapter.getItem(position)
            when (view.id) {
                R.id.deal_go -> {
                    // The result callback runs later, so the tapped position is kept in a field; a
                    // second tap before the result returns overwrites it.
                    dealPosition = position
                    // An item with a null openPage opens nothing, although dealPosition has
                    // already changed.
                    item.openPage?.let { warnUrl ->
                        ActivityMessenger.startActivityForResult<WebViewActivity>(
                            this@WarningActivity,
                            "EXTRA_URL" to warnUrl
                        ) {
                            // A returned yjID means the opened warning should be updated in the list
                            if (it?.getStringExtra("yjID").isNullOrEmpty().not()){
                                mWarningAdapter.markDealt(dealPosition)
                                mViewModel.dealWarn(it!!.getStringExtra("yjID")!!)
                            }
                        }
                    }
                }
            }
        }
        // A tap anywhere on the row does the same as the deal_go button.
        mWarningAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mWarningAdapter.getItem(position)
            dealPosition = position
            item.openPage?.let { warnUrl ->
                ActivityMessenger.startActivityForResult<WebViewActivity>(
                    this@WarningActivity,
                    "EXTRA_URL" to warnUrl
                ) {
                    // A null result intent or a missing or empty yjID leaves the row unchanged.
                    if (it?.getStringExtra("yjID").isNullOrEmpty().not()){
                        mWarningAdapter.markDealt(dealPosition)
                        mViewModel.dealWarn(it!!.getStringExtra("yjID")!!)
                    }
                }
            }
        }

    }

    /**
     * Lazy, so viewInit and getAdapter share one adapter instance.
     */
    private val mWarningAdapter by lazy { WarningAdapter() }
    override fun retry() {

    }


    /**
     * Starts at 0 and is only meaningful after a row has been tapped.
     */
    private var dealPosition = 0

}
