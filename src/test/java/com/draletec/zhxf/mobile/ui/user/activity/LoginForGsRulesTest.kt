/*
 * Checks the GS login's refusal path: the server's message, no started activity, no user-info
 * request. It also checks that the registration link opens the GS registration screen.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import testing.awaitMain

/** The GS login's rules: the server's refusal and the way to the GS registration. */
@RunWith(RobolectricTestRunner::class)
class LoginForGsRulesTest {

    @Test
    fun wrongPasswordShowsServerMessageAndStays() {
        val activity = openLoginForGs()
        activity.mDatabind.etAccount.setText("lisi")
        activity.mDatabind.etPwd.setText("123456")
        activity.mDatabind.cbAgree.isChecked = true
        activity.mDatabind.tvRegister.performClick()

        awaitMain { shownDialogTexts().any { "账号或密码错误" in it } }
        assertNull(shadowOf(app()).nextStartedActivity)
        assertFalse(activity.isFinishing)
        // The missing user-info request shows the flow stopped after the refused login.
        assertTrue(Backend.server.requests("bysystem/user/userInfo").isEmpty())
    }

    @Test
    fun registerLinkOpensGsRegistration() {
        val activity = openLoginForGs()
        // The registration screen is opened from this label view.
        activity.mDatabind.tvLabelPassword.performClick()
        assertEquals(RegisterForGsActivity::class.java.name, awaitStartedActivity().component?.className)
    }
}
