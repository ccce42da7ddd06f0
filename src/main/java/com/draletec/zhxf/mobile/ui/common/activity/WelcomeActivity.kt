/*
 * Shows a first-launch intro as four guide slides on an AppIntro screen, in the order they are
 * added.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.os.Bundle
import app.ui.fragment.GuideEmptyFragment
import app.ui.fragment.GuideFragment
import app.ui.fragment.GuideFragmentOne
import app.ui.fragment.GuideFragmentTwo
import com.github.appintro.AppIntro
import com.gyf.immersionbar.ImmersionBar

class WelcomeActivity : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).apply {
            fullScreen(true)
            statusBarDarkFont(true, 0.2f)
            navigationBarEnable(false)
            fitsSystemWindows(false)
            transparentStatusBar()
            init()
        }

        addSlide(GuideEmptyFragment())
        addSlide(GuideFragmentOne())
        addSlide(GuideFragmentTwo())
        addSlide(GuideFragment())

        // With the buttons, indicator and separator turned off, swiping is the only built-in way
        // to move between slides.
        setButtonsEnabled(false)
        setIndicatorEnabled(false)
        showSeparator(false)
    }
}
