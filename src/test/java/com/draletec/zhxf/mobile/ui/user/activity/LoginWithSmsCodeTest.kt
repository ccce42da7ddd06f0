/*
 * Logs in with a phone number and an SMS code. The test waits for the code button to start its
 * countdown, reads the code the backend issued for that number, and submits it. It then checks the
 * start of MainActivity, the phone and code sent to the SMS login endpoint, and the phone in the
 * stored user info.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend
import testing.awaitMain

/** Own class (own JVM): the app's HTTP client keeps the first application's login state. */
@RunWith(RobolectricTestRunner::class)
class LoginWithSmsCodeTest {

    @Test
    fun phoneAndSmsCodeLogInAfterCountdownStarts() {
        val activity = openLoginWithArea()
        activity.mDatabind.tvCountry.performClick()
        // a space typed after the number is not part of it
        activity.mDatabind.etPhone.setText("13800000001 ")
        // tvSubtitle requests the code; the wait that follows holds until its text turns into the
        // countdown and the view is disabled.
        activity.mDatabind.tvSubtitle.performClick()

        awaitMain { activity.mDatabind.tvSubtitle.text.startsWith("剩余") }
        assertFalse(activity.mDatabind.tvSubtitle.isEnabled)
        // The code is looked up under the number without the trailing space, so the request must
        // have sent the trimmed number.
        val code = Backend.server.lastSmsCode("13800000001")
        activity.mDatabind.etCode.setText(code)
        activity.mDatabind.cbAgree.isChecked = true
        activity.mDatabind.tvRegister.performClick()

        assertEquals(MainActivity::class.java.name, awaitStartedActivity().component?.className)
        assertEquals(code, Backend.server.lastRequest("core/login/sms").param("code"))
        // The trailing space typed at the phone field is gone from the login request too.
        assertEquals("13800000001", Backend.server.lastRequest("core/login/sms").param("phone"))
        assertEquals("13800000001", appViewModel().userInfo.value?.phone)
    }
}
