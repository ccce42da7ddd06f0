/*
 * Tests the study centre's classroom tab inside IndexActivity. signIn logs in with a bare
 * OkHttpClient and puts the LoginInfo from the answer's data object into the app's AppViewModel.
 * openClassroom then builds IndexActivity, moves its pager to the classroom tab, and finds the
 * category page whose argument is MHJY, waiting until its list has loaded. From there the tests
 * type a search, or tap a row to start VideoPlayActivity for a result. In that case they play it
 * under ShadowMediaPlayer, leave it, and hand its result back to the host, checking both the list
 * and the server's recorded requests and stored courseware records.
 */
package app.study.classroom

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.CommonVideoDetail
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.draletec.zhxf.mobile.ui.common.activity.VideoPlayActivity
import com.draletec.zhxf.mobile.ui.study.activity.IndexActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testing.Backend
import testing.awaitMain
import java.util.concurrent.TimeUnit

/** The study centre's classroom: courseware by category with search, video play with the view count and progress. */
@RunWith(RobolectricTestRunner::class)
class StudyJobsTest {

    private val server = Backend.server
    /**
     * A getter, so each use reads the Application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs zhangsan in as the login screen leaves it: the token the server issued, in the app's AppViewModel. */
    private fun signIn() {
        val form = FormBody.Builder().add("account", "zhangsan").add("password", "123456").build()
        // A plain client with none of the app's interceptors; use closes the response once its
        // body has been read, and body!! fails if the answer has none.
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "core/login").post(form).build())
            .execute().use { it.body!!.string() }
        // The login answer wraps the LoginInfo fields in a data object, and only that object is
        // mapped.
        val data = Gson().fromJson(body, JsonObject::class.java).getAsJsonObject("data")
        (app as BaseApp).appViewModelProvider.get(AppViewModel::class.java).userToken.value = Gson().fromJson(data, LoginInfo::class.java)
    }

    /**
     * Kept in a field so the video test can read the activities it started and deliver the
     * player's result back to it.
     */
    private lateinit var host: IndexActivity

    /** The study centre's classroom tab with its first category (灭火救援) loaded. */
    private fun openClassroom(): Pair<ClassroomFragment, ClassroomItemFragment> {
        signIn()
        host = Robolectric.buildActivity(IndexActivity::class.java).setup().get()
        // The tab pager holds three pages, and the classroom is at index 1.
        assertEquals(3, host.mDatabind.viewPager.adapter!!.count)
        host.mDatabind.viewPager.currentItem = 1
        // Lets the pager attach the classroom fragment and its children before they are looked up;
        // single() fails on none or on more than one.
        ShadowLooper.idleMainLooper()
        val classroom = host.supportFragmentManager.fragments.filterIsInstance<ClassroomFragment>().single()
        // The category pages differ only by the category code passed in their EXTRA_STRING
        // argument.
        val page = classroom.childFragmentManager.fragments.filterIsInstance<ClassroomItemFragment>()
            .single { it.arguments?.getString("EXTRA_STRING") == "MHJY" }
        awaitMain { page.getAdapter().data.isNotEmpty() }
        return classroom to page
    }

    private fun names(page: ClassroomItemFragment) = page.getAdapter().data.map { it.WARE_NAME }

    @Test
    fun categoryListsItsCoursewareAndSearchNarrowsIt() {
        val (classroom, page) = openClassroom()
        assertEquals(listOf("高层建筑火灾扑救要点", "危化品泄漏处置"), names(page))
        // The category code goes to the server as the type parameter.
        assertEquals("MHJY", server.lastRequest("zhxfz_api/app/kjList").param("type"))

        // Typing alone starts the search, and awaitMain waits until the narrowed list has replaced
        // the full one.
        classroom.mDatabind.searchView.editText.setText("危化")
        awaitMain { names(page) == listOf("危化品泄漏处置") }
        val search = server.lastRequest("zhxfz_api/app/kjList")
        assertEquals("危化", search.param("wareName"))
        // The search keeps the page's category alongside the typed name.
        assertEquals("MHJY", search.param("type"))
    }

    @Test
    fun playingCountsViewAndLeavingRecordsProgressShownInList() {
        val (_, page) = openClassroom()
        val list = page.mDatabind.recyclerView
        // A RecyclerView creates no row views until it is measured and laid out, so getChildAt(0)
        // would be null without this.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // The row starts the player for a result, which receiveResult answers further down.
        val open = shadowOf(host).nextStartedActivityForResult
        assertEquals(VideoPlayActivity::class.java.name, open.intent.component?.className)
        val video = open.intent.getParcelableExtra<CommonVideoDetail>("EXTRA_DATA")!!
        assertEquals("K001", video.id)

        // ShadowMediaPlayer only plays a source registered here: 10 000 ms long with no
        // preparation delay, which makes 4 s of play 40%.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.url), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java, open.intent).setup().get()
        // Opening the player sends updateCount. The server's stored count for K001 then reads 129,
        // and the player shows that same count.
        awaitMain { server.lastRequest("zhxfz_api/xxpx/courseware/updateCount") != null }
        assertEquals("129", server.records("courseware").map { it.asJsonObject }.single { it["ID"].asString == "K001" }["CNT"].asString)
        assertEquals("129次", player.mDatabind.viewCountText.text.toString())
        // In this layout titleText shows the time and durationText shows the course name.
        assertEquals("2024-03-01 10:00", player.mDatabind.titleText.text.toString())
        assertEquals("高层建筑火灾特点与内攻战术", player.mDatabind.durationText.text.toString())

        // Advances the main looper's clock by 4 s, so the player's progress timer fires as it
        // would during 4 s of play.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        // Leaving the player finishes it and sends the study record with the progress.
        player.onBackPressed()
        assertTrue(player.isFinishing)
        awaitMain { server.lastRequest("zhxfz_api/xxpx/courseware/xxjl/save") != null }
        val record = server.lastRequest("zhxfz_api/xxpx/courseware/xxjl/save")
        assertEquals("K001", record.param("coursewareId"))
        // 4 s of a 10 s video, as the player's bar last showed it (it moves every 0.5 s)
        val comp = record.param("comp")
        // comp is a whole percent. The lower bound leaves room for the bar lagging one or more 0.5
        // s steps behind the clock.
        assertTrue(comp, comp.toInt() in 31..40)

        // Delivers the player's result intent to the host as if the player had returned, which
        // updates the row's COMP in place.
        shadowOf(host).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(player).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals(comp.toDouble(), page.getAdapter().getItem(0).COMP, 0.0)
        // Lays the list out again so the row is rebound with the new progress before its text is
        // read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("已学习$comp%", list.getChildAt(0).findViewById<TextView>(R.id.tv_pb).text.toString())

        // a fresh list has it from the server
        val before = server.requests("zhxfz_api/app/kjList").size
        // A refresh reloads from the server. The wait needs both a new kjList request and a filled
        // list, because the adapter may be briefly empty in between.
        page.mDatabind.refreshLayout.autoRefresh()
        awaitMain { server.requests("zhxfz_api/app/kjList").size > before && page.getAdapter().data.isNotEmpty() }
        // The server stored the saved progress, so the reloaded K001 carries the same COMP.
        assertEquals(comp.toDouble(), page.getAdapter().data.single { it.ID == "K001" }.COMP, 0.0)
    }
}
