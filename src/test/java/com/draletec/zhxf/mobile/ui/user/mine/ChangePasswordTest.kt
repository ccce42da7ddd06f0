/*
 * Changes the password from Settings in two stages on one screen. First an SMS code goes to the
 * account's phone, shown pre-filled, and the server checks it; that swaps the old-phone section
 * for the new-password section. The new password is then checked locally for length and match
 * before it is sent. A wrong code keeps the first section, shows the server's error, and leaves
 * the stored password and the update count as they were. Every tap goes through tap, which waits
 * out the single-click window first.
 */
package com.draletec.zhxf.mobile.ui.user.mine

import android.view.View
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.mobile.ui.user.activity.ChangePwdActivity
import com.draletec.zhxf.mobile.ui.user.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Backend
import testing.awaitMain
import testing.signIn
import testing.toastShown

/** Settings → change password: an SMS code to the account's phone, checked by the server, then the new password. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private val server = Backend.server

    private fun tap(view: View) {
        Thread.sleep(600) // taps closer than the single-click window are dropped
        view.performClick()
    }

    private fun openFromSettings(): ChangePwdActivity {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(setting.mDatabind.thirdText)
        // The settings tap starts ChangePwdActivity at once, so its intent is already queued and
        // needs no wait.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(ChangePwdActivity::class.java, intent).setup().get()
    }

    private fun sendCode(activity: ChangePwdActivity, phone: String): String {
        assertEquals(phone, activity.mDatabind.etPhoneOld.text.toString())
        tap(activity.mDatabind.newPwdLabel)
        // Both must hold: the backend issued a code for this phone, and the send button has
        // disabled itself for the countdown.
        awaitMain { server.lastSmsCode(phone) != null && !activity.mDatabind.newPwdLabel.isEnabled }
        return server.lastSmsCode(phone)
    }

    @Test
    fun changePasswordWithTheSmsCodeChangesItOnTheServer() {
        signIn()
        val activity = openFromSettings()
        activity.mDatabind.etCode.setText(sendCode(activity, "13800000001"))
        tap(activity.mDatabind.submitText)
        // A correct code hides the old section and shows the new-password one; the assertion after
        // it checks both halves.
        awaitMain { activity.mDatabind.clNew.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.mDatabind.clOld.visibility)

        // Five characters are one short of the six the screen requires.
        activity.mDatabind.etPwdNew.setText("abc12")
        activity.mDatabind.etPwdConfirm.setText("abc12")
        tap(activity.mDatabind.submitText)
        awaitMain { toastShown("密码长度不能少于6位") }
        // The lengths pass now, but the two fields differ in their last character.
        activity.mDatabind.etPwdNew.setText("abc123")
        activity.mDatabind.etPwdConfirm.setText("abc124")
        tap(activity.mDatabind.submitText)
        awaitMain { toastShown("两次输入的密码不一致") }
        activity.mDatabind.etPwdConfirm.setText("abc123")
        tap(activity.mDatabind.submitText)

        awaitMain { activity.isFinishing }
        // Both the backend's stored user and the request sent must carry the new password.
        assertEquals("abc123", server.user("zhangsan").get("password").asString)
        assertEquals("abc123", server.lastRequest("zhxfz_api/sys/user/updatePassword").param("password"))
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        // lisi is signed in, so the screen pre-fills 13800000002, the phone checked in sendCode.
        signIn("lisi", "654321")
        val changes = server.requests("zhxfz_api/sys/user/updatePassword").size
        val activity = openFromSettings()
        val code = sendCode(activity, "13800000002")
        // Picks a code that cannot equal the one issued: 111111 if the real code is 000000, else
        // 000000.
        activity.mDatabind.etCode.setText(if (code == "000000") "111111" else "000000")
        tap(activity.mDatabind.submitText)

        awaitMain { toastShown("验证码错误或已过期") }
        assertEquals(View.VISIBLE, activity.mDatabind.clOld.visibility)
        assertEquals(View.GONE, activity.mDatabind.clNew.visibility)
        assertFalse(activity.isFinishing)
        assertEquals("654321", server.user("lisi").get("password").asString)
        // The update endpoint received no new request.
        assertEquals(changes, server.requests("zhxfz_api/sys/user/updatePassword").size)
    }
}
