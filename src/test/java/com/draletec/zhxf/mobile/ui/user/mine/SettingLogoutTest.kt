package com.draletec.zhxf.mobile.ui.user.mine

import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import com.draletec.zhxf.mobile.ui.user.activity.LoginActivity
import com.draletec.zhxf.mobile.ui.user.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.signIn

/** Own class (own JVM): logging out takes the token off the app's HTTP client. */
@RunWith(RobolectricTestRunner::class)
class SettingLogoutTest {

    @Test
    fun logoutFromSettingsReturnsToLoginAndClearsTheSession() {
        val appViewModel = signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.mDatabind.firstText.performClick()

        assertTrue(main.isFinishing)
        assertTrue(setting.isFinishing)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertNull(appViewModel.userToken.value)
        assertNull(appViewModel.userInfo.value)
        assertFalse(appViewModel.checkLogin())
        assertFalse(CacheUtil.mmkv.containsKey("key_userInfo"))
    }
}
