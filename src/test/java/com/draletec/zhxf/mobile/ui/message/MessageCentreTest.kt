/*
 * Checks the Messages tab of MainActivity against the Backend server once signed in: the tab lists
 * the latest item of each message kind with an unread mark, and the list request carries the
 * user's number. Tapping a row opens that kind's screen and marks the record read on the server.
 * After that, the reloaded row's mark disappears.
 */
package com.draletec.zhxf.mobile.ui.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import com.draletec.zhxf.mobile.ui.message.activity.WarningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Backend
import testing.awaitMain

/** The Messages tab on the main screen: the latest of each kind with its unread mark; opening a kind marks it read. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {

    private val server = Backend.server

    /**
     * Each test starts signed in.
     */
    @Before
    fun setUp() = signIn()

    /** The main screen turned to its second tab, Messages. */
    private fun openCentre(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        // Page index 1 of vpMain is the Messages tab.
        it.findViewById<ViewPager>(R.id.vpMain).currentItem = 1
    }

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun centreShowsEachKindsLatestWithUnreadMarkAndOpeningMarksItRead() {
        val main = openCentre()
        val list = main.findViewById<RecyclerView>(R.id.rcv_content)!!
        // The list must reach three rows, one per kind.
        val rows = awaitRows(list, 3)

        // Each row's texts are title, date and kind label, with rows in the order 预警, 提醒, 通知.
        assertEquals(listOf("张三的消防安全培训学时未达标，请尽快完成", "2024年05月21日", "预警"), texts(rows[0]))
        assertEquals(listOf("明日08:00至次日08:00由您值班，请按时到岗", "2024年05月21日", "提醒"), texts(rows[1]))
        assertEquals(listOf("端午节假期值班安排", "2024年05月20日", "通知"), texts(rows[2]))
        // view_read visible means unread, and all three rows start unread.
        assertTrue(rows.all { it.findViewById<View>(R.id.view_read).visibility == View.VISIBLE })
        // The list request to xfsystem/msg/tz carries the signed-in user's number in sfzh.
        assertEquals("320102199001011234", server.lastRequest("xfsystem/msg/tz").param("sfzh"))

        rows[0].performClick()
        assertEquals(WarningActivity::class.java.name, nextStarted())
        // The tap marks warning record W005 on the server with READ_FLAG 1.
        awaitMain { server.record("warnings", "W005").get("READ_FLAG").asInt == 1 }
        // The read mark is saved with the same user number, sent as userId.
        assertEquals("320102199001011234", server.lastRequest("xfsystem/msg/sys/announcement/saveOrUpdate").param("userId"))
        // Once the rows reload, the first row's unread mark is gone.
        awaitMain { awaitRows(list, 3)[0].findViewById<View>(R.id.view_read).visibility == View.GONE }
    }
}
