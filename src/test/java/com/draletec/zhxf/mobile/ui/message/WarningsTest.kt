/*
 * Exercises the warning list against the test backend. It covers first-page and load-more paging,
 * opening a warning's web page for a result, how that result changes the row, and the picture
 * preview dialog. The list sits in a refresh layout that animates. For that reason awaitAnimated
 * advances the main looper in 50 ms steps with real sleeps until a condition holds or five seconds
 * pass. Rows are checked through the visibility of their deal_go and tv_pic views. Server state is
 * checked through the requests and records Backend keeps.
 */
package com.draletec.zhxf.mobile.ui.message

import android.app.Activity
import android.content.Intent
import android.view.View
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.message.activity.WarningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.Backend
import java.util.concurrent.TimeUnit

/** The warning list: paging from the server, opening a warning's page and its result, the picture link. */
@RunWith(RobolectricTestRunner::class)
class WarningsTest {

    private val server = Backend.server

    @Before
    fun setUp() = signIn()

    private fun openWarnings(): WarningActivity = Robolectric.buildActivity(WarningActivity::class.java).setup().get()

    /** Runs the main looper with the clock moving (the refresh layout animates) until [done] holds. */
    private fun awaitAnimated(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            // check throws IllegalStateException once the wall-clock deadline passes, so a
            // condition that never holds fails the test instead of hanging it.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun warningsPageAndEnd() {
        val activity = openWarnings()
        val list = activity.mDatabind.rcvWarning
        // The first page holds 10 warnings, and an 11th item can only come from the second
        // request.
        awaitAnimated { list.adapter?.itemCount == 10 }
        assertEquals("320102", server.lastRequest("xfsystem/msg/yj").param("ssdw"))

        val refresh = activity.mDatabind.sflWarning
        assertTrue(refresh.autoLoadMore())
        awaitAnimated { list.adapter?.itemCount == 11 }
        // Worked case: page 2 adds one item, giving 11 in total.
        assertEquals("2", server.lastRequest("xfsystem/msg/yj").param("current"))

        awaitAnimated { refresh.state.isFinishing.not() && refresh.state.isOpening.not() }
        // Once the layout has settled, a further load-more must be refused and no third request
        // sent. The request count below confirms this.
        assertFalse(refresh.autoLoadMore())
        assertEquals(2, server.requests("xfsystem/msg/yj").size)
    }

    @Test
    fun aWarningDealtInItsPageShowsAsDealt() {
        val activity = openWarnings()
        val rows = awaitRows(activity.mDatabind.rcvWarning, 10)
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.deal_go).visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.deal_go).visibility)

        // Back from W001's page without dealing it: the row stays as it was.
        rows[2].performClick()
        ShadowLooper.idleMainLooper()
        val w001 = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebViewActivity::class.java.name, w001.intent.component?.className)
        assertEquals(server.baseUrl() + "h5/pages/yujing/detail.html?id=W001", w001.intent.getStringExtra("EXTRA_URL"))
        // Feeds RESULT_CANCELED with no data back to the list's result handler. The assertions
        // further down show row 2 still offers deal_go.
        shadowOf(activity).receiveResult(w001.intent, Activity.RESULT_CANCELED, null)

        // W005 dealt in its page: the page hands back its id, and the row shows as dealt.
        rows[0].findViewById<View>(R.id.deal_go).performClick()
        ShadowLooper.idleMainLooper()
        val w005 = shadowOf(activity).nextStartedActivityForResult
        assertEquals(server.baseUrl() + "h5/pages/yujing/detail.html?id=W005", w005.intent.getStringExtra("EXTRA_URL"))
        // The page's result names the warning in yjID. Only that row, row 0, must lose deal_go,
        // while row 2 keeps it.
        shadowOf(activity).receiveResult(w005.intent, Activity.RESULT_OK, Intent().putExtra("yjID", "W005"))

        val after = awaitRows(activity.mDatabind.rcvWarning, 10)
        assertEquals(View.GONE, after[0].findViewById<View>(R.id.deal_go).visibility)
        assertEquals(View.VISIBLE, after[2].findViewById<View>(R.id.deal_go).visibility)
        // ... and the server's record is handled, so the list opened again shows it so.
        awaitAnimated { server.record("warnings", "W005").get("clzt").asInt == 5 }
        assertEquals(View.GONE, awaitRows(openWarnings().mDatabind.rcvWarning, 10)[0].findViewById<View>(R.id.deal_go).visibility)
    }

    @Test
    fun warningPictureOpensEnlarged() {
        val activity = openWarnings()
        val rows = awaitRows(activity.mDatabind.rcvWarning, 10)
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.tv_pic).visibility)

        rows[1].findViewById<View>(R.id.tv_pic).performClick()
        val preview = ShadowDialog.getLatestDialog()
        assertTrue(preview.isShowing)
        assertTrue(preview.findViewById<View>(com.draletec.zhxf.core.R.id.stub_preview_pager) != null)
    }
}
