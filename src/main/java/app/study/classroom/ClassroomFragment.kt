/*
 * Builds the five-tab classroom pager when lazy loading runs. It makes five ClassroomItemFragment
 * pages that differ only in the "EXTRA_STRING" code they receive, hands them to a PageAdapter, and
 * binds the tab layout with five localized titles matched by position. Text from the search box
 * goes to the shared ClassroomViewModel through setSearchContent. initView, onActivityResult and
 * onDestroyView add nothing beyond the base class.
 */
package app.study.classroom

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.draletec.zhxf.core.base.adapter.PageAdapter
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.study.viewModel.ClassroomViewModel
import com.draletec.zhxf.mobile.widget.SearchEditTextView
import app.ui.base.BaseFragment
import app.ui.binding.ClassroomFragmentBinding

/**
 * 课堂
 */
class ClassroomFragment : BaseFragment<ClassroomViewModel,ClassroomFragmentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }


    /**
     * All pager and search setup lives here rather than in initView. The base implementation runs
     * first.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mDatabind.viewPager.let {vp->
            val fragments = mutableListOf<Fragment>()
            // Each of the five blocks differs only in its code string. The order of the blocks
            // sets each page's index, so this first one is tab 0 and pairs with the first title
            // below.
            ClassroomItemFragment::class.java.name.let {
                val bundle1 = Bundle()
                bundle1.putString("EXTRA_STRING", "MHJY")
                fragments.add(
                    (FragmentFactory.loadFragmentClass(
                        requireActivity().classLoader,
                        it
                    )
                        .getConstructor().newInstance() as Fragment).also { ff ->
                            bundle1.classLoader = ff.javaClass.classLoader
                            // The bundle's class loader is set to the fragment class's own loader
                            // before the bundle is attached, so values unparceled from these
                            // arguments resolve through that loader. The cast to
                            // ClassroomItemFragment throws ClassCastException if the created
                            // instance is some other Fragment type.
                            ff.arguments = bundle1
                        } as ClassroomItemFragment
                )
            }
            ClassroomItemFragment::class.java.name.let {
                val bundle1 = Bundle()
                bundle1.putString("EXTRA_STRING", "SXZZ")
                fragments.add(
                    (FragmentFactory.loadFragmentClass(
                        requireActivity().classLoader,
                        it
                    )
                        .getConstructor().newInstance() as Fragment).also { ff ->
                            bundle1.classLoader = ff.javaClass.classLoader
                            ff.arguments = bundle1
                        } as ClassroomItemFragment
                )
            }
            ClassroomItemFragment::class.java.name.let {
                val bundle1 = Bundle()
                bundle1.putString("EXTRA_STRING", "TLFG")
                fragments.add(
                    (FragmentFactory.loadFragmentClass(
                        requireActivity().classLoader,
                        it
                    )
                        .getConstructor().newInstance() as Fragment).also { ff ->
                            bundle1.classLoader = ff.javaClass.classLoader
                            ff.arguments = bundle1
                        } as ClassroomItemFragment
                )

            }
            ClassroomItemFragment::class.java.name.let {
                val bundle1 = Bundle()
                bundle1.putString("EXTRA_STRING", "LZJY")
                fragments.add(
                    (FragmentFactory.loadFragmentClass(
                        requireActivity().classLoader,
                        it
                    )
                        .getConstructor().newInstance() as Fragment).also { ff ->
                            bundle1.classLoader = ff.javaClass.classLoader
                            ff.arguments = bundle1
                        } as ClassroomItemFragment
                )
            }
            ClassroomItemFragment::class.java.name.let {
                val bundle1 = Bundle()
                bundle1.putString("EXTRA_STRING", "JDZF")
                fragments.add(
                    (FragmentFactory.loadFragmentClass(
                        requireActivity().classLoader,
                        it
                    )
                        .getConstructor().newInstance() as Fragment).also { ff ->
                            bundle1.classLoader = ff.javaClass.classLoader
                            ff.arguments = bundle1
                        } as ClassroomItemFragment
                )
            }
            // The pages are given to childFragmentManager, so they are nested under this
            // fragment's lifecycle.
            vp.adapter = PageAdapter(childFragmentManager,fragments)
            // With 5 pages, a limit of 5 covers the at most 4 neighbours of any page, so all pages
            // stay alive while switching tabs.
            vp.offscreenPageLimit = fragments.size

            // Titles are matched to pages by index: five titles for five fragments. Adding or
            // reordering a page needs the same change here, or tabs will be mislabelled.
            mDatabind.tabLayout.setViewPager(
                mDatabind.viewPager,
                arrayOf(
                    getString(R.string.study_type_rescue),
                    getString(R.string.study_type_thought),
                    getString(R.string.study_type_laws),
                    getString(R.string.study_type_edu),
                    getString(R.string.study_type_supervision)),
            )
            // Opens on the first page, the one built with "MHJY".
            vp.currentItem = 0
            mDatabind.searchView.setSearchListener(object : SearchEditTextView.SearchListener{
                override fun searchValue(value: String) {
                    // Every search value goes to the single view model shared by this fragment.
                    // The listener is attached each time lazyLoadData runs.
                    mViewModel.setSearchContent(value)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
