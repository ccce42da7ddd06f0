package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Backend
import testing.awaitMain

/** Opens the GS login, started from outside, and waits for its fixed area to arrive. */
fun openLoginForGs(): LoginForGsActivity {
    Backend.server
    val activity = Robolectric.buildActivity(LoginForGsActivity::class.java).setup().get()
    awaitMain { Backend.server.lastRequest("app/endpoint/version/newest") != null }
    return activity
}

/** Own class (own JVM): the app's HTTP client keeps the first application's login state. */
@RunWith(RobolectricTestRunner::class)
class LoginForGsTest {

    @Test
    fun gsLoginWithPasswordReachesMain() {
        val activity = openLoginForGs()
        activity.mDatabind.etAccount.setText("lisi")
        activity.mDatabind.etPwd.setText("654321")
        activity.mDatabind.cbAgree.isChecked = true
        activity.mDatabind.tvRegister.performClick()

        assertEquals(MainActivity::class.java.name, awaitStartedActivity().component?.className)
        assertTrue(activity.isFinishing)
        assertEquals("lisi", Backend.server.lastRequest("core/login").param("account"))
        assertEquals(appViewModel().userToken.value?.authorization, Backend.server.lastRequest("bysystem/user/userInfo").authorization())
    }
}
