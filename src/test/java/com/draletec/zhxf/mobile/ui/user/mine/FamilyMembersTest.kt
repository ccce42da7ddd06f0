/*
 * Drives the family member list and its add-or-edit screen end to end. edit mirrors a
 * started-for-result round trip. It taps on the list, takes the intent queued for result and
 * builds the edit screen from it. After the action it waits for the screen to finish, then hands
 * its result intent back to the list as RESULT_OK. The test adds a member with a relation from the
 * server's dictionary, reopens the member to change its phone, and deletes it through a
 * confirmation dialog. The list's row count, from two to three and back to two, and the backend's
 * families records are checked after each step.
 */
package com.draletec.zhxf.mobile.ui.user.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.Family
import com.draletec.zhxf.mobile.ui.user.activity.FamilyInfoActivity
import com.draletec.zhxf.mobile.ui.user.activity.FamilyInfoAddOrEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.awaitMain
import testing.signIn
import testing.toastShown

/** Mine → family members: the server's list, and a member added, edited and removed through the edit screen. */
@RunWith(RobolectricTestRunner::class)
class FamilyMembersTest {

    private val server = Backend.server

    /**
     * Counts the adapter's items, not the laid-out children, and gives 0 before an adapter is set.
     */
    private fun rows(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    /**
     * Null once no family record has this id, which the removal check relies on.
     */
    private fun family(id: String) = server.records("families").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    /** Opens the edit screen as the list does, saves or deletes there and hands the result back to the list. */
    private fun edit(list: FamilyInfoActivity, open: () -> Unit, act: (FamilyInfoAddOrEditActivity) -> Unit): Intent {
        open()
        var started: ShadowActivity.IntentForResult? = null
        // The list starts the edit screen for a result, so the shadow's for-result queue is polled
        // rather than the plain one.
        awaitMain { started = shadowOf(list).nextStartedActivityForResult; started != null }
        val request = started!!
        val screen = Robolectric.buildActivity(FamilyInfoAddOrEditActivity::class.java, request.intent).setup().get()
        act(screen)
        awaitMain { screen.isFinishing }
        // The list only learns of the change when this intent comes back to it, so the row counts
        // after each call depend on this hand-back.
        val result = shadowOf(screen).resultIntent
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, result)
        return result
    }

    @Test
    fun aFamilyMemberCanBeAddedEditedAndRemoved() {
        signIn()
        val list = Robolectric.buildActivity(FamilyInfoActivity::class.java).setup().get()
        val rcv = list.findViewById<RecyclerView>(R.id.rcv_info)
        // The backend starts with two family members for zhangsan.
        awaitMain { rows(rcv) == 2 }

        // add, with the relation picked from the server's dictionary
        edit(list, { list.mDatabind.textView.performClick() }) { add ->
            assertEquals(View.GONE, add.mDatabind.familyLabelEight.visibility)
            // Saving with the name still empty is refused with a toast, before any request.
            add.mDatabind.familyLabelNine.performClick()
            assertTrue(toastShown("请输入姓名"))
            add.mDatabind.nameInput.setText("张小明")
            add.mDatabind.phoneInput.setText("13700000009")
            add.mDatabind.familyLabelFive.text = "南京市玄武区北京东路2号"
            // The relation picker is filled from the server's dictionary; the wait holds until its
            // three entries are in the adapter.
            add.mDatabind.familyLabelThree.performClick()
            awaitMain { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rcv_content)?.adapter?.itemCount == 3 }
            val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcv_content)
            awaitMain { options.measure(0, 0); options.layout(0, 0, 1000, 2000); options.childCount == 3 }
            // Row 1 shows 子女 and is stored as code 02, as the record check below expects.
            options.getChildAt(1).performClick()
            assertEquals("子女", add.mDatabind.familyLabelThree.text.toString())
            // The pause keeps the save tap outside the single-click window after the picker tap.
            Thread.sleep(600)
            add.mDatabind.familyLabelNine.performClick()
        }
        // The list reloads after the result comes back and now holds three rows.
        awaitMain { rows(rcv) == 3 }
        assertTrue(toastShown("保存成功"))
        val added = server.records("families").map { it.asJsonObject }.single { it.get("xm").asString == "张小明" }
        val id = added.get("id").asString
        assertEquals("13700000009", added.get("sjh").asString)
        assertEquals("02", added.get("gx").asString)
        assertEquals("320102199001011234", added.get("sfzh").asString)

        // edit: the form shows the server's copy; the phone changes
        val row = rcv.let { it.measure(0, 0); it.layout(0, 0, 1000, 2000); it.getChildAt(2) }
        // The new member is the third row; the list is laid out first so that getChildAt(2)
        // exists.
        edit(list, { Thread.sleep(600); row.performClick() }) { editor ->
            awaitMain { editor.mDatabind.nameInput.text.toString() == "张小明" }
            // The relation shown comes from the stored code 02 mapped back through the dictionary.
            assertEquals("子女", editor.mDatabind.familyLabelThree.text.toString())
            editor.mDatabind.phoneInput.setText("13700000010")
            Thread.sleep(600)
            editor.mDatabind.familyLabelNine.performClick()
        }
        assertEquals("13700000010", family(id)!!.get("sjh").asString)
        // The update call carries the record's id.
        assertEquals(id, server.lastRequest("zhxfz_api/ryJtxx/updateById").param("id"))

        // remove, after the confirmation
        val again = rcv.let { it.measure(0, 0); it.layout(0, 0, 1000, 2000); it.getChildAt(2) }
        // The row is fetched again after a fresh layout, since the list reloaded after the edit.
        edit(list, { Thread.sleep(600); again.performClick() }) { editor ->
            awaitMain { editor.mDatabind.nameInput.text.toString() == "张小明" }
            Thread.sleep(600)
            // The delete action exists only when editing an existing member; on add it was hidden.
            editor.mDatabind.familyLabelEight.performClick()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        }
        // After deletion the list is back to the two members it started with.
        awaitMain { rows(rcv) == 2 }
        assertNull(family(id))
    }
}
