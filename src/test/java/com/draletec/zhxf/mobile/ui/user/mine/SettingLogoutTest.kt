package com.draletec.zhxf.mobile.ui.user.mine

import android.content.Intent
import app.brilelor.PPUserCache
import backend.Api
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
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
import org.robolectric.shadows.ShadowDialog
import testing.awaitMain
import testing.signIn
import testing.toastShown

/** Settings: the version check's hint and update; own class (own JVM): logging out takes the token off the app's HTTP client. */
@RunWith(RobolectricTestRunner::class)
class SettingLogoutTest {

    @Test
    fun logoutFromSettingsReturnsToLoginAndClearsTheSession() {
        val appViewModel = signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { PPUserCache.getUserModel() != null } // zhangsan's body profile, from the server
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // 检查更新 with no newer version shows the server's hint
        setting.mDatabind.constraintRoot.performClick()
        awaitMain { toastShown("当前已是最新版本") }
        Thread.sleep(600) // taps closer than the single-click window are dropped
        // with a newer version published, 立即更新 downloads its APK and hands it to the installer
        System.setProperty(Api.NEW_VERSION_SETTING, "1.1.0")
        try {
            setting.mDatabind.constraintRoot.performClick()
            awaitMain { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
            var install: Intent? = null
            awaitMain(10000) { install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; install != null }
            assertEquals("application/vnd.android.package-archive", install!!.type)
            assertTrue(install!!.data.toString().endsWith("zhxf-1.1.0.apk"))
        } finally {
            System.clearProperty(Api.NEW_VERSION_SETTING)
        }
        Thread.sleep(600)
        setting.mDatabind.firstText.performClick()

        assertTrue(main.isFinishing)
        assertTrue(setting.isFinishing)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertNull(appViewModel.userToken.value)
        assertNull(appViewModel.userInfo.value)
        assertFalse(appViewModel.checkLogin())
        assertFalse(CacheUtil.mmkv.containsKey("key_userInfo"))
        assertNull(PPUserCache.getUserModel()) // the next account doesn't inherit the body profile
    }
}
