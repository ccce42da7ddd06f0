/*
 * Shows every function grouped by category, one tab per category. initView links the search field
 * to SearchFuncActivity and asks FunctionViewModel to load the list. createObserver subscribes to
 * mFunctionData, and each emitted list rebuilds the pager. The pager gets one FunctionListFragment
 * per category, whose "EXTRA_INT" argument holds its position, with the category names as tab
 * titles.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.draletec.zhxf.core.base.adapter.PageAdapter
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.FunctionClassify
import app.ui.binding.CommonActivityAllFunctionBinding
import app.ui.fragment.FunctionListFragment
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.viewmodel.FunctionViewModel
import com.gyf.immersionbar.ImmersionBar

class AllFunctionActivity: BaseActivity<FunctionViewModel, CommonActivityAllFunctionBinding>() {

    override fun initimmersionBar(color: Int) {
        ImmersionBar.with(this).apply {
            navigationBarEnable(false)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(false)
            transparentStatusBar()
            init()
        }
    }

    override fun backTitle(): String? = getString(R.string.common_func_all)

    override fun createObserver() {
        // Calls super first so the base class's observers stay registered alongside this one.
        super.createObserver()
        mViewModel.apply {
            // Every emission installs a new adapter, so a reload rebuilds all tabs from scratch.
            mFunctionData.observe(this@AllFunctionActivity){
                initViewPagerAndTabLayout(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.firstText.setOnClickListener(::onSearchClick)
        // The result arrives later through mFunctionData, which is observed in createObserver, not
        // as a return value.
        mViewModel.listFunction()
    }

    private fun onSearchClick(view: View) {
        startActivity(SearchFuncActivity::class)
    }

    private fun initViewPagerAndTabLayout(list: List<FunctionClassify>){
        val titles = arrayListOf<String>()
        val fragments = mutableListOf<Fragment>()
        list.forEachIndexed { index, item ->
            titles.add(item.name)
            val bundle = Bundle()
            // The argument is the category's position in list; for example, the third category
            // gets EXTRA_INT = 2.
            bundle.putInt("EXTRA_INT", index)
            // 通过类名加载并实例化Fragment
            val fragment = FragmentFactory.loadFragmentClass(classLoader, FunctionListFragment::class.java.name)
                .getConstructor().newInstance()
            // Gives the bundle the fragment's class loader so its arguments unparcel with the same
            // loader.
            bundle.classLoader = fragment.javaClass.classLoader
            fragment.arguments = bundle
            // The cast always holds because the class was loaded by FunctionListFragment's own
            // name.
            fragments.add(fragment as FunctionListFragment)
        }
        mDatabind.viewPager.adapter =
            PageAdapter(supportFragmentManager, fragments)
        mDatabind.viewPager.currentItem = 0
        // Keeps every category page alive off-screen, so with 5 categories all 5 fragments stay
        // loaded and switching tabs does not recreate them.
        mDatabind.viewPager.offscreenPageLimit = titles.size
        // Titles were added in the same loop as the fragments, so tab i always matches page i.
        mDatabind.tabLayout.setViewPager(
            mDatabind.viewPager,
            titles.toTypedArray()
        )
    }
}
