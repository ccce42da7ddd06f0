/*
 * Logs in with account and password on the area-picked Login screen, then checks the switch to
 * MainActivity, the user info kept in AppViewModel and the requests the backend recorded.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** Own class (own JVM): the app's HTTP client keeps the first application's login state. */
@RunWith(RobolectricTestRunner::class)
class LoginWithPasswordTest {

    @Test
    fun accountAndPasswordLogInAndReachMainWithUserInfoStored() {
        val activity = openLoginWithArea()
        activity.mDatabind.etAccount.setText("zhangsan")
        activity.mDatabind.etPwd.setText("123456")
        activity.mDatabind.cbAgree.isChecked = true
        // The agreement box is checked before tvRegister is tapped, and tvRegister is the tap that
        // sends the login here.
        activity.mDatabind.tvRegister.performClick()

        assertEquals(MainActivity::class.java.name, awaitStartedActivity().component?.className)
        assertTrue(activity.isFinishing)
        assertEquals("张三", appViewModel().userInfo.value?.username)
        val login = Backend.server.lastRequest("core/login")
        assertEquals("zhangsan", login.param("account"))
        assertEquals("123456", login.param("password"))
        // The token stored after login must be the same one sent as Authorization on the user-info
        // request that follows it.
        assertEquals(appViewModel().userToken.value?.authorization, Backend.server.lastRequest("bysystem/user/userInfo").authorization())
    }
}
