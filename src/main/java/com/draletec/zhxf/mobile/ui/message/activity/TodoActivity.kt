package com.draletec.zhxf.mobile.ui.message.activity

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.draletec.zhxf.core.base.adapter.PageAdapter
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.mobile.R
import app.ui.binding.TodoActivityBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.message.fragment.TodoListFragment
import com.gyf.immersionbar.ImmersionBar

class TodoActivity : BaseActivity<BaseViewModel, TodoActivityBinding>() {

    override fun backTitle(): String? = getString(R.string.message_todo_title)

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewPager.adapter = PageAdapter(
            supportFragmentManager, listOf(
                run {
                    val bundle = Bundle()
                    val fragment = FragmentFactory.loadFragmentClass(
                        classLoader, TodoListFragment::class.java.name
                    ).getConstructor().newInstance()
                    // Giving the Bundle the fragment's own class loader lets Parcelable arguments
                    // added later be unmarshalled with a loader that knows the fragment's classes.
                    bundle.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = bundle
                    fragment as TodoListFragment
                },
                run {
                    val bundle = Bundle()
                    val fragment = FragmentFactory.loadFragmentClass(
                        classLoader, TodoListFragment::class.java.name
                    ).getConstructor().newInstance()
                    bundle.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = bundle
                    fragment as TodoListFragment
                },
                run {
                    val bundle = Bundle()
                    val fragment = FragmentFactory.loadFragmentClass(
                        classLoader, TodoListFragment::class.java.name
                    ).getConstructor().newInstance()
                    bundle.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = bundle
                    fragment as TodoListFragment
                },
                run {
                    val bundle = Bundle()
                    val fragment = FragmentFactory.loadFragmentClass(
                        classLoader, TodoListFragment::class.java.name
                    ).getConstructor().newInstance()
                    bundle.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = bundle
                    fragment as TodoListFragment
                }
            )
        )


        // With four pages, the farthest page is three away, so a limit of four keeps every
        // fragment alive and switching tabs does not recreate a list.
        mDatabind.viewPager.offscreenPageLimit = 4

        // The title order follows the fragment list order, and the array length matches the
        // adapter's four pages.
        mDatabind.tabLayout.setViewPager(
            mDatabind.viewPager, arrayOf(
                getString(R.string.common_all),
                getString(R.string.message_todo_deal),
                getString(R.string.message_todo_dealt),
                getString(R.string.message_todo_send)
            )
        )

        //默认显示第一页
        mDatabind.viewPager.currentItem = 0

    }

    override fun initimmersionBar(color: Int) {
        ImmersionBar.with(this).apply {
            navigationBarEnable(false)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(false)
            transparentStatusBar()
            init()
        }
    }
}
