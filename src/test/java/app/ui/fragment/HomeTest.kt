/*
 * Tests the home tab of MainActivity and the all-functions screen, and also holds three top-level
 * helpers that other tests in this package use. signIn signs in and points ApiConfig.webBaseUrl at
 * the Backend server's h5/ path, so web pages open with that base. openHome builds MainActivity
 * and waits until the function grid has its eight tiles. The tests then read texts through textsOf
 * after laying lists out with laidOut, or tap a tile's parent view. They check the started intent
 * from awaitStartedActivity and the buriedPoint requests the server recorded.
 */
package app.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.ApiConfig
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.common.activity.AllFunctionActivity
import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import com.draletec.zhxf.mobile.ui.common.activity.QrScanActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.message.activity.NotifyActivity
import com.draletec.zhxf.mobile.ui.user.activity.awaitStartedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import com.draletec.zhxf.mobile.ui.study.activity.IndexActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.Backend
import testing.awaitMain
import testing.views

/** The texts shown by the TextViews with [id] under [v]. */
fun textsOf(v: View, id: Int): List<String> = views(v).filter { it.id == id }.map { (it as TextView).text.toString() }

/** A grid or list laid out, so that its rows exist as views. */
fun laidOut(list: RecyclerView): RecyclerView = list.apply { measure(0, 0); layout(0, 0, 1080, 4000) }

/** Signs zhangsan in (testing.signIn), with the web pages' base the area hands out. */
fun signIn() {
    // Must run before an activity is built, so that screens reading the token and the web base see
    // them.
    testing.signIn()
    // Web function URLs are built from this base; the tile test expects the server URL plus h5/
    // followed by the page path.
    ApiConfig.webBaseUrl = Backend.server.baseUrl() + "h5/"
}

/** The home tab: MainActivity's first page, filled from the server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val server = Backend.server

    private fun openHome(): MainActivity {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Eight is the seven functions from the server plus the fixed all-functions tile; waiting
        // on the count avoids reading a half-filled grid.
        awaitMain { grid(main).adapter?.itemCount == 8 }
        return main
    }

    /**
     * single() fails unless exactly one HomeFragment is attached, and requireView() throws if it
     * has no view yet.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()

    private fun grid(main: MainActivity) = home(main).findViewById<RecyclerView>(R.id.recycler_view)!!

    private fun tapTile(main: MainActivity, title: String) {
        // The grid must be laid out for its tiles to exist; the click goes to the title's parent,
        // the tile's own view.
        val tile = views(laidOut(grid(main))).first { (it as? TextView)?.text == title }
        (tile.parent as View).performClick()
    }

    @Test
    fun homeShowsTheServersFunctionsBannersAndLatestWarningAndNotice() {
        val main = openHome()
        val root = home(main)
        // the seven most used functions (most clicked first), then the "all functions" tile
        val tiles = textsOf(laidOut(grid(main)), R.id.title)
        // Compared as a set, so the check does not depend on how the server orders the seven by
        // clicks.
        assertEquals(setOf("请假申请", "考勤打卡", "值班安排", "个人资料", "警情查询", "水源地图", "预案管理"), tiles.take(7).toSet())
        assertEquals("全部功能", tiles.last())
        // The banner pager fills after the grid, so it gets its own wait for its three items.
        awaitMain { views(root).filterIsInstance<ViewPager2>().single().adapter?.itemCount == 3 }
        // The notice text is filled later than its view exists, so an empty text would make the
        // asserts below race the answer.
        awaitMain { textsOf(root, R.id.tv_address).single().isNotEmpty() }
        assertEquals("预警：张三的消防安全培训学时未达标，请尽快完成", textsOf(root, R.id.tv_name).single())
        assertEquals("通知：端午节假期值班安排", textsOf(root, R.id.tv_address).single())
        assertEquals("端午节假期值班安排", textsOf(root, R.id.marquee_text).single())
    }

    @Test
    fun tappingAFunctionOpensItsPageAndTheServerRecordsTheClick() {
        val main = openHome()
        tapTile(main, "水源地图")

        // Returns the intent of the activity that the tap started.
        val page = awaitStartedActivity()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(server.baseUrl() + "h5/pages/gongzuotai/gongneng/sydt/sydt.html", page.getStringExtra("EXTRA_URL"))
        assertEquals("水源地图", page.getStringExtra("EXTRA_STRING"))
        assertEquals(true, page.getBooleanExtra("EXTRA_BOOLEAN", false)) // independent page: own title bar
        assertEquals(false, page.getBooleanExtra("EXTRA_DATA", true)) // landscape
        // The click is recorded on the server with the tile's code as the content parameter.
        awaitMain { server.lastRequest("bysystem/resource/buriedPoint")?.param("content") == "F06" }
    }

    @Test
    fun theAllTileOpensAllFunctionsAndRecordsNoClick() {
        val main = openHome()
        // Counts the click records before the tap, so only records caused by this tap would change
        // the number.
        val clicks = server.requests("bysystem/resource/buriedPoint").size
        tapTile(main, "全部功能")

        assertEquals(AllFunctionActivity::class.java.name, awaitStartedActivity().component!!.className)
        // Lets any queued click record go out before counting, so that no new request proves none
        // was sent.
        ShadowLooper.idleMainLooper()
        assertEquals(clicks, server.requests("bysystem/resource/buriedPoint").size)
    }

    @Test
    fun theHeaderIconsOpenScanMessagesAndWorkNotices() {
        val main = openHome()
        home(main).findViewById<View>(R.id.scan_image).performClick()
        assertEquals(QrScanActivity::class.java.name, awaitStartedActivity().component!!.className)

        home(main).findViewById<View>(R.id.message_image).performClick()
        // The message icon switches MainActivity's own pager to its second page instead of
        // starting an activity.
        assertEquals(1, main.mDatabind.vpMain.currentItem)

        home(main).findViewById<View>(R.id.notify_image).performClick()
        assertEquals(NotifyActivity::class.java.name, awaitStartedActivity().component!!.className)
    }

    @Test
    fun allFunctionsShowsEachCategoryOnItsOwnTab() {
        signIn()
        val all = Robolectric.buildActivity(AllFunctionActivity::class.java).setup().get()
        val root = all.window.decorView
        // The tab titles come from the server, so the wait holds until all four tabs exist.
        awaitMain { textsOf(root, R.id.tv_tab_title).size == 4 }

        assertEquals(listOf("日常办公", "灭火救援", "学习培训", "健康管理"), textsOf(root, R.id.tv_tab_title))
        // Every tab's list is in the view tree at once, each with id rcv_content, taken in tab
        // order.
        val pages = views(root).filter { it.id == R.id.rcv_content }.map { textsOf(laidOut(it as RecyclerView), R.id.title) }
        assertEquals(listOf(listOf("请假申请", "考勤打卡", "值班安排", "个人资料"), listOf("警情查询", "水源地图", "预案管理"),
            listOf("学习资料", "学时榜单", "学习中心"), listOf("智能体脂秤", "钉钉")), pages)

        // the study centre is the app's own screen
        views(laidOut(views(root).filter { it.id == R.id.rcv_content }[2] as RecyclerView)).first { (it as? TextView)?.text == "学习中心" }
            .let { (it.parent as View).performClick() }
        // Unlike the web tiles, this tile starts an activity of the app itself.
        assertEquals(IndexActivity::class.java.name, awaitStartedActivity().component!!.className)
    }
}
