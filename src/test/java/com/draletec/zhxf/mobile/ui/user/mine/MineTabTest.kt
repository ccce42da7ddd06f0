/*
 * Builds MainActivity under Robolectric, turns its pager to the Mine page and checks the
 * MineFragment's bindings against the profile the backend replacement serves. Each test calls
 * signIn before openMine, so the activity starts with a cached token and profile already in place.
 * The first test seeds a deliberately different cached profile and waits for the server's profile
 * to replace it. The second test clicks each row and reads the application's queue of started
 * activities.
 */
package com.draletec.zhxf.mobile.ui.user.mine

import android.view.View
import app.user.fragment.MineFragment
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import com.draletec.zhxf.mobile.ui.common.activity.VisitorQrCodeActivity
import com.draletec.zhxf.mobile.ui.user.activity.FaceValidationActivity
import com.draletec.zhxf.mobile.ui.user.activity.FamilyInfoActivity
import com.draletec.zhxf.mobile.ui.user.activity.PersonDataActivity
import com.draletec.zhxf.mobile.ui.user.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Backend
import testing.awaitMain
import testing.signIn

/** The Mine tab: the profile the server holds, shown when the tab resumes, and the screens its rows open. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    /**
     * setup() takes the activity through create, start and resume. single() fails unless exactly
     * one MineFragment is attached, so the test stops at once if the pager has not built that
     * page.
     */
    private fun openMine(): MineFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDatabind.vpMain.currentItem = 3 // the fourth tab
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    @Test
    fun mineShowsTheProfileFromTheServer() {
        // a stale cached profile: the tab reloads it from the server when it resumes
        val appViewModel = signIn(info = UserInfo(username = "旧名字", qjjlStatAllCount = 3.0))
        val mine = openMine()

        // The view model is awaited before the view. The cached name differs from the server's, so
        // both waits pass only after a real reload, not from the cache.
        awaitMain { appViewModel.userInfo.value?.username == "张三" }
        awaitMain { mine.mDatabind.schoolView.text.toString() == "张三" }
        assertEquals("秦淮区大队", mine.mDatabind.majorView.text.toString())
        // 12 leave records split into digits, 5 days left, level by rysf 1
        assertEquals("1", mine.mDatabind.phoneView.text.toString())
        // Only two digits are needed for 12, so the third digit view is expected to stay hidden.
        assertEquals("2", mine.mDatabind.emailView.text.toString())
        assertEquals(View.GONE, mine.mDatabind.nicknameView.visibility)
        assertEquals("5", mine.mDatabind.signView.text.toString())
        assertEquals("四级消防士", mine.mDatabind.tvLevel.text.toString())
        // signIn was given its own UserInfo here, so it sent no profile request itself. The last
        // userInfo request is therefore the app's, and it must carry the view model's token.
        assertEquals(appViewModel.userToken.value!!.authorization, Backend.server.lastRequest("bysystem/user/userInfo").authorization())
    }

    @Test
    fun mineRowsOpenTheirScreens() {
        signIn()
        val mine = openMine()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each row is paired with the activity its click must start.
        for ((row, screen) in listOf(mine.mDatabind.pointsView to SettingActivity::class.java,
                mine.mDatabind.genderView to FamilyInfoActivity::class.java,
                mine.mDatabind.levelView to PersonDataActivity::class.java,
                mine.mDatabind.idView to FaceValidationActivity::class.java,
                mine.mDatabind.moreView to VisitorQrCodeActivity::class.java)) {
            Thread.sleep(600) // taps closer than the single-click window are dropped
            row.performClick()
            // nextStartedActivity removes the intent from the queue, so each pass sees only its
            // own click. If nothing starts, it compares against null and fails.
            assertEquals(screen.name, app.nextStartedActivity?.component?.className)
        }
    }
}
