/*
 * Registers through RegisterForGsActivity, started directly and not via Login. The test picks rows
 * other than the first from the four list dialogs, requests and enters the SMS code, and submits.
 * It then checks the phone check request, every form field sent to the save endpoint and the
 * pending user the backend keeps. pick is the same wait-tap-wait helper as in the other
 * registration test.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draletec.zhxf.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class RegisterForGsActivityTest {

    @Test
    fun gsRegistrationReachesServer() {
        val server = Backend.server
        val activity = Robolectric.buildActivity(RegisterForGsActivity::class.java).setup().get()
        val form = activity.mDatabind

        form.accountInput.setText("13900000008")
        form.labelPhone.performClick()
        // Rows 2, 1, 0 and 1 are taken, so the test does not pass merely by always reading the
        // first entry.
        pick(R.id.rcv_content, 2)
        form.tipText.performClick()
        pick(R.id.rcv_unit, 1)
        form.hintText.performClick()
        pick(R.id.rcv_content, 0)
        form.errorText.performClick()
        pick(R.id.rcv_content, 1)
        form.passwordInput.setText("abc12345")
        form.confirmInput.setText("abc12345")
        // The unit picked at row 1 also changes the departments offered next, here a district of
        // that city.
        assertEquals(listOf("文职人员", "苏州市消防救援支队", "姑苏区大队", "班长"),
            listOf(form.labelPhone, form.tipText, form.hintText, form.errorText).map { it.text.toString() })

        form.sendCodeText.performClick()
        awaitMain { form.countdownText.visibility == View.VISIBLE }
        form.codeInput.setText(server.lastSmsCode("13900000008"))
        form.agreementText.performClick()
        form.submitButton.performClick()

        awaitMain { activity.isFinishing }
        // The phone is sent to the verify endpoint as well as to the save call.
        assertEquals("13900000008", server.lastRequest("zhxfz_api/sys/ry/v2/verifySjh").param("phone"))
        val saved = server.lastRequest("zhxfz_api/sys_register_info/save")
        // The identity code sent is the picked row plus one in both registration tests: row 0 gave
        // 1 there, and row 2 gives 3 here.
        assertEquals(listOf("13900000008", "abc12345", "3", "320500", "320508", "R02"),
            listOf("phone", "password", "rysf", "dwdm", "bm", "roleId").map { saved.param(it) })
        assertEquals("pending", server.user("13900000008")!!.get("status").asString)
    }

    /** Waits for the dialog holding the list, then taps its row. */
    private fun pick(listId: Int, row: Int) {
        var dialog: Dialog? = null
        awaitMain { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(listId) != null }; dialog != null }
        val list = dialog!!.findViewById<RecyclerView>(listId)
        awaitMain { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount > row }
        list.getChildAt(row).performClick()
        awaitMain { !dialog!!.isShowing }
    }
}
