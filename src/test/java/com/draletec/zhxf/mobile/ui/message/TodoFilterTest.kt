package com.draletec.zhxf.mobile.ui.message

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import com.draletec.zhxf.mobile.ui.message.activity.TodoActivity
import com.draletec.zhxf.mobile.ui.message.fragment.TodoListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The to-dos, opened from the Messages tab: the filter dialog's chosen entries show as chips that can be removed. */
@RunWith(RobolectricTestRunner::class)
class TodoFilterTest {

    @Test
    fun todoFilterDialogAppliesChosenFiltersAsChips() {
        signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.tv_todo).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val todo = Robolectric.buildActivity(TodoActivity::class.java, started).setup().get()
        // Runs the work queued on the main looper so the fragment's view exists before requireView
        // is called.
        ShadowLooper.idleMainLooper()
        val page = todo.supportFragmentManager.fragments.first { it is TodoListFragment }.requireView()
        val status = page.findViewById<ViewGroup>(R.id.ftl_filter_status)
        val type = page.findViewById<ViewGroup>(R.id.ftl_filter_type)
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_status).visibility)

        page.findViewById<View>(R.id.tv_filter).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val statusGrid = dialog.findViewById<RecyclerView>(R.id.rcv_status)
        val typeGrid = dialog.findViewById<RecyclerView>(R.id.rcv_type)
        // RecyclerView creates row views only on layout, so without this getChildAt would return
        // null.
        for (grid in listOf(statusGrid, typeGrid)) { grid.measure(0, 0); grid.layout(0, 0, 1080, 800) }
        statusGrid.getChildAt(1).performClick()
        typeGrid.getChildAt(0).performClick()
        typeGrid.getChildAt(4).performClick()
        // Type entry 0 is tapped twice and so ends unselected. That leaves status entry 1 and type
        // entry 4, one chip in each row after confirm.
        typeGrid.getChildAt(0).performClick()
        dialog.findViewById<View>(R.id.confirm_text).performClick()

        assertEquals(1, status.childCount)
        assertEquals(1, type.childCount)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_type).visibility)

        type.getChildAt(0).findViewById<View>(R.id.iv_icon).performClick()
        assertEquals(0, type.childCount)
        assertEquals(1, status.childCount)
    }
}
