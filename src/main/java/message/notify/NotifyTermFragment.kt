/*
 * Shows a list of TzInfo items in a pull-to-refresh screen built on the shared refresh-list base
 * class. The base class gets its adapter, RecyclerView and SmartRefreshLayout from the three
 * getter overrides. viewInit attaches the same adapter to rcvWork with a vertical linear layout.
 */
package message.notify

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.setupRecyclerView
import com.draletec.zhxf.core.base.fragment.BaseCoreRefreshListFragment
import com.draletec.zhxf.mobile.data.model.TzInfo
import app.ui.binding.MessageFragmentNotifyWorkBinding
import com.draletec.zhxf.mobile.ui.message.adapter.NotifyTermkAdapter
import com.draletec.zhxf.mobile.ui.message.viewmodel.NotifyTermModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NotifyTermFragment : BaseCoreRefreshListFragment<NotifyTermModel, MessageFragmentNotifyWorkBinding, TzInfo>() {
    /**
     * 通知公告
     * */
    private val notifyTermAdapter: NotifyTermkAdapter by lazy { NotifyTermkAdapter() }

    override fun getAdapter(): BaseQuickAdapter<TzInfo, *> {
        return notifyTermAdapter
    }

    /**
     * Both views come from MessageFragmentNotifyWorkBinding, the same binding the work-notice
     * fragment uses.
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
        mDatabind.rcvWork.setupRecyclerView(LinearLayoutManager(requireContext()), notifyTermAdapter, 30f)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
