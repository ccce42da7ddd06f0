/*
 * Shows the saved search history as clickable tags and turns a tap on one into a new search. State
 * lives in the activity-scoped SearchFuncViewModel, which other fragments of the same activity can
 * share. lazyLoadData asks it to load the history, and the observer draws that history into the tag
 * layout. A tapped tag is written back as the current search content and added to the history
 * again.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import app.ui.binding.CommonFragmentSearchRecommendBinding2
import app.ui.base.BaseFragment
import com.draletec.zhxf.mobile.ui.common.viewmodel.SearchFuncViewModel
import java.util.LinkedList

class SearchRecommendFragment : BaseFragment<BaseViewModel, CommonFragmentSearchRecommendBinding2>() {

    private val searchFuncViewModel by activityViewModels<SearchFuncViewModel>()

    private fun onTagClicked(position: Int) {
        // The tag position indexes the same history list that was drawn. A missing list or a null
        // or empty entry ends the click with no search.
        val context = searchFuncViewModel.searcHistory.value?.get(position)

        if (context.isNullOrEmpty()) return

        searchFuncViewModel.setSearchContent(context)
        searchFuncViewModel.addSearchHistory(context)
    }
    private fun onTagsChanged(tags: LinkedList<String>?) {
        // An empty or null history leaves the tag layout as it is.
        if (!tags.isNullOrEmpty()) mDatabind.recommendTagLayout.addTags(tags)
    }

    override fun createObserver() {
        super.createObserver()
        searchFuncViewModel.searcHistory.observe(this, Observer(::onTagsChanged))
    }
    override fun lazyLoadData() {
        // Loaded once the observer above is registered, so the stored history reaches the tags
        searchFuncViewModel.listSearchHistory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // view
        mDatabind.recommendTagLayout.setTagClickListener(::onTagClicked)
    }
}
