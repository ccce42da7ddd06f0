/*
 * Runs a search screen that switches between a recommendation page and a result page in
 * fl_content. Switching keeps both fragments attached and only toggles which one is visible. A
 * search from the box goes into the view model, and its searchContent observer shows the result
 * page and writes the text back into the box. Clearing the box returns to recommendations and
 * hides the keyboard. lastFragment holds the visible fragment, so each switch can hide it.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.draletec.zhxf.core.ext.hideSoftKeyboard
import com.draletec.zhxf.core.ext.view.afterTextChange
import com.draletec.zhxf.mobile.R
import app.ui.binding.CommonActivitySearchFuncBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import app.ui.fragment.SearchRecommendFragment
import app.ui.fragment.SearchResultFragment
import com.draletec.zhxf.mobile.ui.common.viewmodel.SearchFuncViewModel
import com.draletec.zhxf.mobile.widget.SearchEditTextView

class SearchFuncActivity : BaseActivity<SearchFuncViewModel, CommonActivitySearchFuncBinding>() {

    override fun createObserver() {
        super.createObserver()
        // Any value posted to searchContent switches to results. Putting non-empty text back into
        // the box fires afterTextChange, which only reacts to empty text, so this does not bounce
        // back to recommendations.
        mViewModel.searchContent.observe(this) { s ->
            // 显示搜索结果
            replaceFragment<SearchResultFragment>()
            mDatabind.searchEditTextView.setText(s)
            mDatabind.searchEditTextView.setSelection(s.length)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        replaceFragment<SearchRecommendFragment>()
        mDatabind.searchEditTextView.setSearchListener(object : SearchEditTextView.SearchListener{
            override fun searchValue(value: String) {
                search()
            }
        })
        mDatabind.searchEditTextView.editText.afterTextChange { s ->
            if (s.isEmpty()) {
                // 清空搜索框后返回搜索推荐页
                replaceFragment<SearchRecommendFragment>()
                hideSoftKeyboard(this)
            }
        }
    }

    override fun backTitle() = getString(R.string.common_search)

    /**
     * Null or empty input is dropped, so neither the search content nor the history gets a blank
     * entry.
     */
    private fun search() {
        val text = mDatabind.searchEditTextView.getText()
        if (text.isNullOrEmpty().not()) {
            // 设置搜索内容
            mViewModel.setSearchContent(text)
            // 添加搜索历史
            mViewModel.addSearchHistory(text)
        }
    }

    private var lastFragment: Fragment? = null

    /**
     * Each fragment is tagged with its class name, so each type is created once and reused after
     * that. A bundle only reaches a newly created fragment and is ignored for one found by its
     * tag.
     */
    private inline fun <reified T : Fragment> replaceFragment(bundle: Bundle? = null) {
        val isAddedFragment =
            supportFragmentManager.findFragmentByTag(T::class.java.name)
        val willShowFragment = isAddedFragment ?: FragmentFactory.loadFragmentClass(
            classLoader, T::class.java.name
        ).getConstructor().newInstance().apply {
            if (bundle != null) {
                bundle.classLoader = javaClass.classLoader
                arguments = bundle
            }
        } as T
        // Example: initView adds the recommend page with nothing to hide. A search adds the result
        // page and hides recommend. Clearing the box finds recommend by its tag, already added, so
        // it is only shown again.
        if (willShowFragment.isAdded) {
            supportFragmentManager.beginTransaction().apply {
                if (lastFragment != null) {
                    hide(lastFragment!!)
                }
                show(willShowFragment)
            }.commit()
        } else {
            supportFragmentManager.beginTransaction()
                .apply {
                    if (lastFragment != null) {
                        add(R.id.fl_content, willShowFragment, T::class.java.name)
                        hide(lastFragment!!)
                    } else {
                        add(R.id.fl_content, willShowFragment, T::class.java.name)
                    }
                }
                .commit()
        }
        lastFragment = willShowFragment
    }
}
