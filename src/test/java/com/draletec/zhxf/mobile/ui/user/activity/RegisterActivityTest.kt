/*
 * Registers a new account starting from Login. The tvLabelPassword tap starts RegisterActivity,
 * and the test builds that activity from the captured intent. Four labels each open a list dialog,
 * and pick takes row 0 from each. The test fills the password pair, requests an SMS code and fills
 * in the code the backend issued. It ticks the agreement and submits. The backend's stored user
 * must then be pending, with the codes of the picked rows.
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
class RegisterActivityTest {

    @Test
    fun registerAnAccount() {
        val server = Backend.server
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDatabind.tvLabelPassword.performClick()
        // RegisterActivity is built from the very intent Login started, so any extras Login put on
        // it reach the form.
        val intent = awaitStartedActivity()
        assertEquals(RegisterActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        val form = activity.mDatabind

        form.accountInput.setText("13900000009")
        // Each label opens a list dialog, and its picked row's text replaces the label's text; the
        // unit list uses rcv_unit, the other three use rcv_content.
        form.labelPhone.performClick()
        pick(R.id.rcv_content, 0)
        form.tipText.performClick()
        pick(R.id.rcv_unit, 0)
        form.hintText.performClick()
        pick(R.id.rcv_content, 0)
        form.errorText.performClick()
        pick(R.id.rcv_content, 0)
        form.passwordInput.setText("abc12345")
        form.confirmInput.setText("abc12345")
        // Row 0 of each list gives these four texts, in identity, unit, department and post order.
        assertEquals(listOf("消防救援人员", "南京市消防救援支队", "秦淮区大队", "消防员"),
            listOf(form.labelPhone, form.tipText, form.hintText, form.errorText).map { it.text.toString() })

        form.sendCodeText.performClick()
        // The countdown view showing means the code request has been answered, so the backend
        // holds a code to read back.
        awaitMain { form.countdownText.visibility == View.VISIBLE }
        form.codeInput.setText(server.lastSmsCode("13900000009"))
        form.agreementText.performClick()
        form.submitButton.performClick()

        // A finished activity is the sign that the submit succeeded; only then is the backend's
        // user read.
        awaitMain { activity.isFinishing }
        val user = server.user("13900000009")!!
        assertEquals("pending", user.get("status").asString)
        // The picked rows arrive as codes: 320102 for the department, 1 for the identity and R01
        // for the post.
        assertEquals("320102", user.getAsJsonObject("info").get("depart").asString)
        assertEquals("1", user.getAsJsonObject("info").get("rysf").asString)
        assertEquals("R01", user.getAsJsonObject("info").get("roleId").asString)
    }

    /** Waits for the dialog holding the list, then taps its row. */
    private fun pick(listId: Int, row: Int) {
        var dialog: Dialog? = null
        // The last showing dialog that holds the list is taken, since rcv_content is used by three
        // different dialogs and a closed one can still be in ShadowDialog's record.
        awaitMain { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(listId) != null }; dialog != null }
        val list = dialog!!.findViewById<RecyclerView>(listId)
        // Same forced layout as for the area list; waiting for more children than the row index
        // keeps getChildAt(row) in range.
        awaitMain { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount > row }
        list.getChildAt(row).performClick()
        // Waiting for the dialog to close keeps it out of the next pick's search, which accepts
        // only showing dialogs.
        awaitMain { !dialog!!.isShowing }
    }
}
