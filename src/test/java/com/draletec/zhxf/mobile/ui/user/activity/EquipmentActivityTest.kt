/*
 * Lists the user's devices from the test backend, opens the first one's detail, deletes it, and
 * passes the detail's result back to the list. The list and the detail are built as separate
 * Robolectric activities. The started intent links them one way, and receiveResult carries the
 * outcome the other way. The test then expects an empty list, a visible empty view and RESULT_OK
 * set on the list for its own caller.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.app.Activity
import android.view.View
import com.draletec.zhxf.mobile.app.XfApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.Backend
import testing.awaitMain

/** The user's scales: listed from the server, a row opens its detail, and the detail deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XfApplication::class)
class EquipmentActivityTest {

    @Before
    fun setUp() = signIn()

    @Test
    fun deviceDetailCanBeDeleted() {
        val list = Robolectric.buildActivity(EquipmentActivity::class.java).setup().get()
        val rows = list.mDatabind.recyclerView
        awaitMain { rows.adapter!!.itemCount == 1 }
        // Exact measure specs give the list a real size so that row 0's view holder exists before
        // it is looked up.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals("D001", opened.getStringExtra("EXTRA_STRING"))

        val detail = Robolectric.buildActivity(EquipmentDetailActivity::class.java, opened).setup().get()
        awaitMain { detail.mDatabind.tvMac.text.toString() == "CF:E6:10:00:00:01" }
        detail.mDatabind.tvDelete.performClick()
        awaitMain { detail.isFinishing }
        // Deleting removes the backend record before the list learns of it.
        assertNull(Backend.server.record("devices", "D001"))

        // The detail's own result intent is handed to the list, so the list reacts exactly as it
        // would to that detail's reply.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        awaitMain { rows.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, list.mDatabind.emptyView.visibility)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
    }
}
