/*
 * Checks the login screen's rules without a successful login. A refused login must show the
 * server's message in a dialog, start no activity, keep the screen open, and skip the user-info
 * request. The privacy link must open a web page. The login button must be enabled only while both
 * fields of the current form hold non-blank text.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import testing.awaitMain

/** The login screen's rules: the server's refusals, the privacy link and the button state. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun wrongPasswordShowsServerMessageAndStays() {
        val activity = openLoginWithArea()
        activity.mDatabind.etAccount.setText("zhangsan")
        activity.mDatabind.etPwd.setText("654321")
        activity.mDatabind.cbAgree.isChecked = true
        // tvRegister acts as the login button here, as the button-state test also shows.
        activity.mDatabind.tvRegister.performClick()

        awaitMain { shownDialogTexts().any { "账号或密码错误" in it } }
        assertNull(shadowOf(app()).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertNull(appViewModel().userInfo.value)
        // No user-info request proves that a refused login stops before the second call.
        assertTrue(Backend.server.requests("bysystem/user/userInfo").isEmpty())
    }

    @Test
    fun accountUnderReviewShowsWarningDialog() {
        val activity = openLoginWithArea()
        activity.mDatabind.etAccount.setText("wangwu")
        activity.mDatabind.etPwd.setText("123456")
        activity.mDatabind.cbAgree.isChecked = true
        activity.mDatabind.tvRegister.performClick()

        // A pending account is refused with its own message, and no screen is started.
        awaitMain { shownDialogTexts().any { "账号审核中，请耐心等待审核结果" in it } }
        assertNull(shadowOf(app()).nextStartedActivity)
    }

    @Test
    fun privacyLinkOpensWebPage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val text = activity.mDatabind.tvPrivacy.text as Spanned
        // The privacy text must hold exactly one ClickableSpan, or single() fails. Calling onClick
        // directly triggers it without touch handling.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(activity.mDatabind.tvPrivacy)

        val page = shadowOf(app()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("隐私政策", page.getStringExtra("EXTRA_STRING"))
        assertTrue(page.getStringExtra("EXTRA_URL")!!.endsWith("yszc.html"))
    }

    @Test
    fun emptyFieldKeepsLoginButtonDisabled() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val button = activity.mDatabind.tvRegister
        assertFalse(button.isEnabled)
        activity.mDatabind.etAccount.setText("zhangsan")
        assertFalse(button.isEnabled)
        activity.mDatabind.etPwd.setText("123456")
        assertTrue(button.isEnabled)
        activity.mDatabind.etAccount.setText("  ")
        // An account of only spaces counts as empty.
        assertFalse(button.isEnabled)
        // the phone form's fields are still empty
        activity.mDatabind.etAccount.setText("zhangsan")
        activity.mDatabind.tvCountry.performClick()
        // The button now depends on the other form's fields, so the filled account no longer
        // enables it.
        assertFalse(button.isEnabled)
    }
}
