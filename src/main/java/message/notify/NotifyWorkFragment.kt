/*
 * Shows TzInfo items in a pull-to-refresh list, with NotifyWorkModel as the view model. The base
 * class gets its adapter, RecyclerView and SmartRefreshLayout through the getters. viewInit
 * attaches that adapter to rcvWork using a vertical linear layout.
 */
package message.notify

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.setupRecyclerView
import com.draletec.zhxf.core.base.fragment.BaseCoreRefreshListFragment
import com.draletec.zhxf.mobile.data.model.TzInfo
import app.ui.binding.MessageFragmentNotifyWorkBinding
import com.draletec.zhxf.mobile.ui.message.adapter.NotifyWorkAdapter
import com.draletec.zhxf.mobile.ui.message.viewmodel.NotifyWorkModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NotifyWorkFragment : BaseCoreRefreshListFragment<NotifyWorkModel, MessageFragmentNotifyWorkBinding, TzInfo>() {

    /**
     * 工作通知
     * */
    private val notifyWorkAdapter: NotifyWorkAdapter by lazy { NotifyWorkAdapter() }

    override fun getAdapter(): BaseQuickAdapter<TzInfo, *> {
        return notifyWorkAdapter
    }

    /**
     * rcvWork and sflWork come from the binding passed as the second type argument of the base
     * class.
     */
    override fun getRecylerView(): RecyclerView {
        return mDatabind.rcvWork
    }

    override fun getsmartRefreshLayout(): SmartRefreshLayout {
        return mDatabind.sflWork
    }

    override fun retry() {
    }

    override fun viewInit(savedInstanceState: Bundle?) {
        // Passes 30f as the item spacing.
        mDatabind.rcvWork.setupRecyclerView(LinearLayoutManager(requireContext()), notifyWorkAdapter, 30f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
