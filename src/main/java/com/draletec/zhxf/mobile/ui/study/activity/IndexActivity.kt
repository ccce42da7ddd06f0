/*
 * Builds a three-tab study screen: a view pager holds a web page, the classroom list and a second
 * web page, and a tab strip labels them. Each page is made by newFragment, which copies the
 * supported argument values into a Bundle, creates the fragment through its no-argument
 * constructor and attaches the Bundle as its arguments. The two web pages differ only in the URL
 * passed under "EXTRA_URL".
 */
package com.draletec.zhxf.mobile.ui.study.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import app.net.ApiConfig
import app.study.classroom.ClassroomFragment
import app.ui.fragment.WebViewFragment

import com.draletec.zhxf.core.base.adapter.PageAdapter
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.mobile.R
import app.ui.binding.StudyIndexBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity

class IndexActivity : BaseActivity<BaseViewModel, StudyIndexBinding>() {

    override fun backTitle(): String? {
        return getString(R.string.study_title)
    }


    override fun initView(savedInstanceState: android.os.Bundle?) {
        mDatabind.viewPager.adapter = PageAdapter(
            supportFragmentManager,
            listOf(
                newFragment<WebViewFragment>("EXTRA_URL" to ApiConfig.xxzlPageUrl),
                newFragment<ClassroomFragment>(),
                newFragment<WebViewFragment>("EXTRA_URL" to ApiConfig.xslbPageUrl),
            )
        )
        // A limit of 3 is more than the two neighbours any page can have, so all three pages stay
        // in memory and the web pages are not reloaded when the user switches tabs.
        mDatabind.viewPager.offscreenPageLimit = 3
        // The titles are matched to pages by position, so this order must follow the fragment list
        // above.
        mDatabind.tabLayout.setViewPager(
            mDatabind.viewPager,
            arrayOf(
                getString(R.string.study_material),
                getString(R.string.study_classroom),
                getString(R.string.study_practice)
            )
        )
        mDatabind.viewPager.currentItem = 0
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Instantiates a fragment of type [T] and passes [args] as its arguments.
     * Only String, Boolean, Int, Float, Double and Long values are stored; others are skipped.
     */
    private inline fun <reified T : Fragment> newFragment(vararg args: Pair<String, Any?>): T {
        val bundle = Bundle()
        for (arg in args) {
            // A value of any other type, or null, matches no branch and is left out of the Bundle
            // without an error.
            when (val value = arg.second) {
                is String -> bundle.putString(arg.first, value)
                is Boolean -> bundle.putBoolean(arg.first, value)
                is Int -> bundle.putInt(arg.first, value)
                is Float -> bundle.putFloat(arg.first, value)
                is Double -> bundle.putDouble(arg.first, value)
                is Long -> bundle.putLong(arg.first, value)
            }
        }
        // This needs a public no-argument constructor; a fragment class without one makes
        // getConstructor throw NoSuchMethodException.
        val fragment = FragmentFactory.loadFragmentClass(classLoader, T::class.java.name)
            .getConstructor().newInstance()
        // The Bundle reads values back with the fragment's own class loader.
        bundle.classLoader = fragment.javaClass.classLoader
        fragment.arguments = bundle
        return fragment as T
    }
}
