/*
 * Opens the personal data form after signIn and waits for the server's profile to fill its fields.
 * It then taps the nation field, picks the second row of the picker dialog and checks both the
 * field and the dictionary request behind it.
 */
package com.draletec.zhxf.mobile.ui.user.mine

import androidx.recyclerview.widget.RecyclerView
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.user.activity.PersonDataBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.awaitMain
import testing.signIn

/** The personal base data form: the server's data in its fields, the nation picked from the server's dictionary. */
@RunWith(RobolectricTestRunner::class)
class PersonDataBaseTest {

    @Test
    fun personalDataFillsTheFormAndNationIsPickedFromTheDictionary() {
        signIn()
        val form = Robolectric.buildActivity(PersonDataBaseActivity::class.java).setup().get()
        awaitMain { form.mDatabind.editField1.text.toString() == "张三" }
        assertEquals("320102199001011234", form.mDatabind.editField3.text.toString())
        assertTrue(form.mDatabind.radioField1.isChecked)
        assertEquals("汉族", form.mDatabind.textField12.text.toString())

        form.mDatabind.textField12.performClick()
        // Waits until the dialog's list holds the two dictionary entries from the server.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rcv_content)?.adapter?.itemCount == 2 }
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcv_content)!!
        // The dialog's RecyclerView has no rows as child views until it is measured and laid out.
        // Each polling pass forces both, until two child rows exist to click.
        awaitMain { options.measure(0, 0); options.layout(0, 0, 1000, 2000); options.childCount == 2 }
        options.getChildAt(1).performClick()
        assertEquals("回族", form.mDatabind.textField12.text.toString())
        // The picker's list comes from the parameter request with lxdm=MZ.
        assertEquals("MZ", Backend.server.lastRequest("zhxfz_api/sys/param/all").param("lxdm"))
    }
}
