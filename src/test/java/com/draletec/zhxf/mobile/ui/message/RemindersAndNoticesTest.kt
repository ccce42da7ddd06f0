/*
 * Checks two message screens against the data the test backend serves for the signed-in user: the
 * reminder list and the work-notice list. Each test builds its activity through Robolectric, then
 * lets awaitRows lay out the RecyclerView and wait for three rows. It then compares each row's
 * visible texts, in layout order, with expected values. The notice test also taps rows and reads
 * which activity the application recorded as started. The @Before signIn must run first, because
 * it stores the token and user that the screens' requests depend on.
 */
package com.draletec.zhxf.mobile.ui.message

import android.view.View
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.message.activity.NotifyActivity
import com.draletec.zhxf.mobile.ui.message.activity.RemindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Backend

/** The reminder and work-notice lists, as the server holds them for the signed-in user; a notice opens its page. */
@RunWith(RobolectricTestRunner::class)
class RemindersAndNoticesTest {

    /**
     * The test reads this backend's recorded requests to check the parameters the screens sent.
     */
    private val server = Backend.server

    @Before
    fun setUp() = signIn()

    @Test
    fun remindersListFromServer() {
        val activity = Robolectric.buildActivity(RemindActivity::class.java).setup().get()
        val rows = awaitRows(activity.mDatabind.rcvRemind, 3)

        assertEquals(listOf("提醒", "2024-05-21 17:00:00", "明日08:00至次日08:00由您值班，请按时到岗"), texts(rows[0]))
        assertEquals(listOf("提醒", "2024-05-18 10:00:00", "本月体能考核将于25日进行"), texts(rows[1]))
        assertEquals(listOf("提醒", "2024-05-15 14:20:00", "您的请假申请已审批通过"), texts(rows[2]))
        // Reads the sfzh form parameter of the latest reminder request, so a change in how the
        // screen builds that request fails here.
        assertEquals("320102199001011234", server.lastRequest("xfsystem/msg/tx").param("sfzh"))
    }

    @Test
    fun noticesListFromServerAndANoticeOpensItsPage() {
        val activity = Robolectric.buildActivity(NotifyActivity::class.java).setup().get()
        val rows = awaitRows(activity.mDatabind.rcvNotify, 3)

        assertEquals(listOf("工作通知", "2024-05-20 15:00:00", "端午节假期值班安排", "秦淮区大队", "端午节期间实行24小时双岗值班。"), texts(rows[0]))
        // This row yields one text fewer than the first because texts() leaves out any view that
        // is not VISIBLE.
        assertEquals(listOf("工作通知", "2024-05-10 08:30:00", "五月份业务学习安排", "南京市消防救援支队"), texts(rows[1]))

        // The application's shadow records activities started from any context, so it sees what a
        // row click launches.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        rows[0].performClick()
        // The first notice must start nothing. The second opens a WebViewActivity whose EXTRA_URL
        // is the server base URL plus the detail path and the notice id.
        assertNull(app.nextStartedActivity)
        rows[1].performClick()
        val page = app.nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals(server.baseUrl() + "h5/pages/tongzhi/detail.html?id=N002", page.getStringExtra("EXTRA_URL"))
    }
}
