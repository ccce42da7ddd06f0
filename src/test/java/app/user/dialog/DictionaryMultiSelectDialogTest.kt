/*
 * Tests the multi-select sheet that ProviderFactory shows for a grouped dictionary. Before each
 * test the JLLB groups are fetched from the server with runBlocking, and the sheet is shown on a
 * bare AppCompatActivity. It is then held as the last showing dialog, with its callback storing
 * the chosen list in chosen. cell lays out the outer list of groups and then the chosen group's
 * inner grid, so a cell's view exists to be tapped. The tests tap cells and the left button, then
 * check the callback, whether the sheet stays open, and the toast count.
 */
package app.user.dialog

import android.app.Dialog
import android.util.ArrayMap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Dictionaries
import com.draletec.zhxf.mobile.ui.user.activity.ProviderFactory
import com.draletec.zhxf.mobile.ui.user.activity.getAllJlParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import testing.awaitMain
import testing.configureNetwork

/** The multi-select sheet on the server's grouped dictionary (the awards, lxdm JLLB). */
@RunWith(RobolectricTestRunner::class)
class DictionaryMultiSelectDialogTest {
    /**
     * Stays null unless the sheet hands back a selection.
     */
    private var chosen: List<Dictionaries>? = null
    private lateinit var dialog: Dialog

    @Before
    fun showSheet() {
        configureNetwork()
        val map = ArrayMap<String, Any>()
        map["lxdm"] = "JLLB"
        // Blocks until the groups are loaded, so the sheet is shown with all of them.
        val groups = runBlocking { getAllJlParams(map) }.responseData
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        ProviderFactory().show(activity, groups) { chosen = it }
        // The last dialog still showing is the sheet just opened.
        dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
    }

    @Test
    fun multiSelectReturnsTheChosenEntries() {
        cell(0, 2).performClick()
        cell(0, 1).performClick()
        cell(1, 0).performClick()
        // After the four taps, cells (0,1) and (1,0) are chosen, and the expected titles are those
        // two.
        cell(0, 2).performClick() // a second tap clears it
        dialog.window!!.decorView.run { measure(0, 0); layout(0, 0, 1000, 2000) }
        dialog.findViewById<View>(R.id.left_button).performClick()

        assertEquals(listOf("三等功", "集体嘉奖"), chosen?.map { it.title })
        // The sheet is dismissed only after its animation, so the looper's clock is moved 1 s on
        // first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the sheet slides away
        assertFalse(dialog.isShowing)
    }

    @Test
    fun nothingChosenKeepsTheSheetWithAHint() {
        dialog.findViewById<View>(R.id.left_button).performClick()

        assertNull(chosen)
        assertTrue(dialog.isShowing)
        // The hint is a single toast, and the callback is never called.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    /** The cell of the group's grid, laid out as on screen. */
    private fun cell(group: Int, index: Int): View {
        val groups = dialog.findViewById<RecyclerView>(R.id.rcv_content)
        // Layout runs inside the condition, so each check lays the list out again until the
        // group's row has been bound.
        awaitMain { groups.measure(0, 0); groups.layout(0, 0, 1000, 2000); groups.childCount > group }
        val grid = groups.getChildAt(group).findViewById<RecyclerView>(R.id.rcv_content)
        // Each group's grid gets its own layout, 400 px tall, until the cell exists.
        awaitMain { grid.measure(0, 0); grid.layout(0, 0, 1000, 400); grid.childCount > index }
        return grid.getChildAt(index).findViewById<View>(R.id.dictionary_text)!!
    }
}
