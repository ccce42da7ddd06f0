/*
 * Shows one page of classroom items in a pull-to-refresh list and opens a video player when an
 * item is tapped. The page gets its type (category) from its fragment arguments and its ware name
 * from a search value that the parent fragment publishes. viewInit reads the arguments before the first
 * load, and createObserver re-triggers the refresh layout when a new search arrives. The player's
 * result writes a completion value back into the matching list row.
 */
package app.study.classroom

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletec.zhxf.core.base.fragment.BaseCoreRefreshListFragment
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.ClassroomItem
import com.draletec.zhxf.mobile.data.model.CommonVideoDetail
import com.draletec.zhxf.mobile.ui.common.activity.VideoPlayActivity
import com.draletec.zhxf.mobile.ui.study.adapter.ClassroomAdapter
import com.draletec.zhxf.mobile.ui.study.viewModel.ClassroomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ui.binding.StudyClassroomItemBinding
import app.util.setupRecyclerView

class ClassroomItemFragment : BaseCoreRefreshListFragment<ClassroomViewModel, StudyClassroomItemBinding, ClassroomItem>() {
    /**
     * Scoped to the parent fragment, so every sibling page observes the same ClassroomViewModel
     * instance and the same search value.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(ClassroomViewModel::class.java)
    }
    private val mAdapter: ClassroomAdapter by lazy { ClassroomAdapter() }
    override fun getRecylerView(): RecyclerView = mDatabind.recyclerView
    override fun getAdapter(): BaseQuickAdapter<ClassroomItem, *> = mAdapter

    override fun createObserver() {
        super.createObserver()
        // Apply the search keyword from the parent page, only on the visible page
        parentViewModel.mSearchData.observe(this) {
            // Sibling pages stay attached while hidden, so only the page that is showing takes the
            // new type and reloads.
            if (isMenuVisible) {
                mViewModel.wareName = it
                mDatabind.refreshLayout.autoRefresh()
            }
        }
    }

    override fun getsmartRefreshLayout(): SmartRefreshLayout = mDatabind.refreshLayout
    /**
     * Stays empty when the arguments are missing or hold no string, and that empty value is then
     * used as the ware name.
     */
    private var searchType = ""
    override fun retry() {}
    fun initArgment() {
        arguments?.let { bundle ->
            bundle.getString("EXTRA_STRING")?.let {
                searchType = it
            }
        }
    }

    override fun viewInit(savedInstanceState: Bundle?) {
        // Must run before type is assigned, or the view model would keep the initial empty
        // searchType.
        initArgment()
        mViewModel.type = searchType
        mDatabind.recyclerView.setupRecyclerView(
            LinearLayoutManager(requireContext()),
            mAdapter,
            0.5f,
            ContextCompat.getColor(requireContext(), R.color.color_a8a8a8)
        )
        // CNT is incremented on the shared item before the detail is built, so watchTime already
        // counts this view, for example 4 becomes 5.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position).also { item ->
                item.CNT++
                val commonVideoDetail = CommonVideoDetail().also {
                    it.tye = "video_kt"
                    it.name = item.WARE_NAME
                    it.watchTime = item.CNT
                    it.createTime = item.CREATE_TIME
                    it.url = item.WARE_URL
                    it.desc = item.BZ
                    it.id = item.ID
                }
                activity?.let { activity ->
                    ActivityMessenger.startActivityForResult<VideoPlayActivity>(
                        activity,
                        "EXTRA_DATA" to commonVideoDetail
                    ) { result ->
                        // Update the progress of the item that was just played
                        result?.let { data ->
                            val id = data.getStringExtra("EXTRA_STRING")
                            val value = data.getStringExtra("EXTRA_DATA")
                            // Matches on ID and updates only the first row found, because
                            // return@let leaves the enclosing let and so ends the inline
                            // forEachIndexed loop; if no row matches, nothing changes.
                            mAdapter.data.forEachIndexed { index, classroomItem ->
                                if (classroomItem.ID == id) {
                                    classroomItem.COMP = value!!.toDouble()
                                    mAdapter.notifyItemChanged(index)
                                    return@let
                                }
                            }

                        }
                    }
                }
            }
        }

    }
}
