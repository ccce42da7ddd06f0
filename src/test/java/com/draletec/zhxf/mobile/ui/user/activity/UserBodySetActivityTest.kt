/*
 * Fills the scale body profile screen after signing in, and checks where the values go. Valid
 * values finish the screen; the backend's user then holds them under body, and PPUserCache holds
 * the same values for the scale. Out-of-range values show a dialog instead, and no save request
 * reaches the backend. The age is checked first, and the height is reported only once the age is
 * valid.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import app.brilelor.PPUserCache
import com.draletec.zhxf.mobile.app.XfApplication
import com.norveto.brilelor.vo.PPUserGender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Backend
import testing.awaitMain

/** The scale's body profile: sex, age and height are saved on the server and kept for the scale. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XfApplication::class)
class UserBodySetActivityTest {

    @Before
    fun setUp() = signIn()

    /**
     * Every fill picks 女 and taps save; the caller then checks either the finish or the refusal
     * dialog.
     */
    private fun fill(age: String, height: String): UserBodySetActivity {
        val activity = Robolectric.buildActivity(UserBodySetActivity::class.java).setup().get()
        activity.mDatabind.tvLabelSex.performClick() // 女
        activity.mDatabind.etAge.setText(age)
        activity.mDatabind.etHeight.setText(height)
        // tvValueDept is the save tap; the values are checked only when it is tapped.
        activity.mDatabind.tvValueDept.performClick()
        return activity
    }

    @Test
    fun settingSexAgeAndHeightSavesThem() {
        val activity = fill("30", "165")
        awaitMain { activity.isFinishing }

        val body = Backend.server.user("zhangsan").getAsJsonObject("body")
        // The server stores 女 as 2, while the cache keeps the library's gender enum.
        assertEquals(2, body.get("sex").asInt)
        assertEquals(30, body.get("age").asInt)
        assertEquals(165, body.get("height").asInt)
        val model = PPUserCache.getUserModel()!!
        assertEquals(PPUserGender.PPUserGenderFemale, model.sex)
        assertEquals(30, model.age)
        assertEquals(165, model.userHeight)
    }

    @Test
    fun outOfRangeValuesAreRefused() {
        // The number of save requests so far is the baseline; any request added by the refused
        // taps would show up as a difference.
        val before = Backend.server.requests("zhxfz_api/zd/tzc/cljl/jbxxAave").size
        val activity = fill("5", "300")
        // Age 5 is below 6; height 300 is also out of range but is not reported yet, because the
        // age check comes first.
        awaitMain { shownDialogTexts().any { "年龄应在6到99岁之间" in it } }
        assertEquals(before, Backend.server.requests("zhxfz_api/zd/tzc/cljl/jbxxAave").size)
        assertFalse(activity.isFinishing)

        activity.mDatabind.etAge.setText("40")
        // The pause keeps the second tap outside the single-click window, so it is not dropped.
        Thread.sleep(600)
        activity.mDatabind.tvValueDept.performClick()
        awaitMain { shownDialogTexts().any { "身高应在90到220厘米之间" in it } }
        // With the age now 40, the height of 300 above 220 is refused in turn, and still no save
        // request is sent.
        assertTrue(Backend.server.requests("zhxfz_api/zd/tzc/cljl/jbxxAave").size == before)
    }
}
