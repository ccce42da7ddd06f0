/*
 * The main screen: a ViewPager of tab pages above a bottom CommonTabLayout, kept in step both ways
 * (a tab tap turns the page, a swipe selects the tab), and MainViewModel.jump switches both. The
 * tabs are Home, Messages, Contacts and Mine; each is listed in tabs (a CustomTabEntity with its
 * title and icons, and its page) once that page's fragment joins the app.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.fragment.HomeFragment
import app.user.fragment.MineFragment
import app.ui.binding.MainActivityBinding
import app.user.fragment.ContactsFragment
import com.draletec.zhxf.core.base.adapter.PageAdapter
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import com.draletec.zhxf.mobile.ui.common.viewmodel.MainViewModel
import com.draletec.zhxf.mobile.ui.message.fragment.MessageFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class MainActivity : BaseActivity<MainViewModel, MainActivityBinding>() {

    /** 底部标签及其页面，一一对应 */
    private val tabs: List<Pair<CustomTabEntity, Fragment>> = listOf(
        tab("首页", R.drawable.main_tab_home_select, R.drawable.main_tab_home) to HomeFragment(),
        tab("消息", R.drawable.message_tab_selected, R.drawable.message_tab_unselected) to MessageFragment(),
        tab("通讯录", R.drawable.main_tab_contacts_selected, R.drawable.main_tab_contacts) to ContactsFragment(),
        tab("我的", R.drawable.main_tab_mine_select, R.drawable.main_tab_mine) to MineFragment(),
    )

    private fun tab(title: String, selected: Int, unselected: Int) = object : CustomTabEntity {
        override fun getTabTitle() = title
        override fun getTabSelectedIcon() = selected
        override fun getTabUnselectedIcon() = unselected
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vpMain.adapter = PageAdapter(supportFragmentManager, tabs.map { it.second })
        mDatabind.vpMain.offscreenPageLimit = tabs.size
        // CommonTabLayout rejects an empty tab list
        if (tabs.isNotEmpty()) mDatabind.cblMain.setTabData(ArrayList(tabs.map { it.first }))
        mDatabind.cblMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mDatabind.vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        mDatabind.vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mDatabind.cblMain.currentTab = position
            }
        })
        mViewModel.checkIMName()
    }

    override fun createObserver() {
        super.createObserver()
        // 切换到指定标签
        mViewModel.jump.observe(this) {
            mDatabind.vpMain.currentItem = it
            mDatabind.cblMain.currentTab = it
        }
    }
}
