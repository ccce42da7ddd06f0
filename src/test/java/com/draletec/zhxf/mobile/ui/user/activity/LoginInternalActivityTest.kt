/*
 * Signs in through the internal login screen after choosing an area in its dialog. The test waits
 * for the area dialog, lays out its list until rows exist, picks the first area and confirms. It
 * then fills the three fields and expects MainActivity to start and the login screen to finish.
 * The last two assertions show that the third field, not the first, decides which user ends up
 * signed in.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class LoginInternalActivityTest {

    @Test
    fun internalLoginReachesMainAsTheGivenUser() {
        val server = Backend.server
        val activity = Robolectric.buildActivity(LoginInternalActivity::class.java).setup().get()
        var dialog: Dialog? = null
        // Takes the last shown dialog that contains the area list, since other dialogs may also be
        // recorded.
        awaitMain { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.rcv_area) != null }; dialog != null }
        val list = dialog!!.findViewById<RecyclerView>(R.id.rcv_area)
        // Layout is repeated inside the wait because rows appear only once the area data arrives.
        awaitMain { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount > 0 }
        list.getChildAt(0).performClick()
        dialog!!.findViewById<View>(R.id.tv_title).performClick()

        activity.mDatabind.accountEdit.setText("zhangsan")
        activity.mDatabind.passwordEdit.setText("123456")
        activity.mDatabind.captchaEdit.setText("lisi")
        activity.mDatabind.loginButton.performClick()

        assertEquals(MainActivity::class.java.name, awaitStartedActivity().component?.className)
        assertTrue(activity.isFinishing)
        // The third field's text is sent as userAccount, and the stored user record belongs to
        // that account.
        assertEquals("lisi", server.lastRequest("core/opt/login").param("userAccount"))
        assertEquals("李四", appViewModel().userInfo.value?.username)
    }
}
