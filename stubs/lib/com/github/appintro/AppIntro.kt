// Stand-in for AppIntro (com.github.appintro, JitPack only, not served here): an activity that shows the
// slides added with addSlide in a ViewPager the user swipes through; with buttons and indicator off
// (the settings the app makes) nothing else is drawn.
package com.github.appintro

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

abstract class AppIntro : AppCompatActivity() {

    private val slides = ArrayList<Fragment>()
    private lateinit var pager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = ViewPager(this).apply { id = View.generateViewId() }
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = slides.size
            override fun getItem(position: Int): Fragment = slides[position]
        }
        setContentView(FrameLayout(this).apply { addView(pager) })
    }

    protected fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        pager.adapter?.notifyDataSetChanged()
    }

    // The skip/next/done buttons, the page indicator and the bar separator are not drawn by this
    // stand-in, so turning them off (what the app does) leaves the swipeable pager alone.
    protected fun setButtonsEnabled(enabled: Boolean) {}

    protected fun setIndicatorEnabled(enabled: Boolean) {}

    protected fun showSeparator(show: Boolean) {}
}
