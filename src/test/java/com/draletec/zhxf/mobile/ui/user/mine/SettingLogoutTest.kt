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
import testing.awaitMain
import testing.signIn
import testing.toastShown

/** Settings: the version check's hint; own class (own JVM): logging out takes the token off the app's HTTP client. */
@RunWith(RobolectricTestRunner::class)
class SettingLogoutTest {

    @Test
    fun logoutFromSettingsReturnsToLoginAndClearsTheSession() {
        val appViewModel = signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // 检查更新 with no newer version shows the server's hint
        setting.mDatabind.constraintRoot.performClick()
        awaitMain { toastShown("当前已是最新版本") }
        Thread.sleep(600) // taps closer than the single-click window are dropped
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
