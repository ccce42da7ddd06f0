/*
 * Tests SearchFuncActivity: the search against bysystem/resource/app/all, the history stored in
 * MMKV, and the switch between the recommend page and the result page. setUp signs in through the
 * package's signIn. open builds the activity and idles the looper so its fragments are committed.
 * Fragments are found by their class name as tag, and results lays out the result list to read its
 * titles. type sets the box's text and idles; setting the text is enough to start a search. The
 * tests check the requests and the stored history as well as what is shown.
 */
package app.ui.fragment

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.common.activity.SearchFuncActivity
import com.draletec.zhxf.mobile.ui.user.activity.awaitStartedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.Backend
import testing.awaitMain
import testing.views

/** Function search: results from the server, the history kept in MMKV, and the recommend page. */
@RunWith(RobolectricTestRunner::class)
class SearchFuncTest {

    private val server = Backend.server

    @Before
    fun setUp() = signIn()

    /**
     * Idling commits the recommend fragment, so lookups right after open find it.
     */
    private fun open(): SearchFuncActivity = Robolectric.buildActivity(SearchFuncActivity::class.java).setup().get()
        .also { ShadowLooper.idleMainLooper() }

    /**
     * Returns null for a fragment that was never added, which the empty-search test relies on.
     */
    private fun SearchFuncActivity.fragment(type: Class<*>) = supportFragmentManager.findFragmentByTag(type.name)

    private fun SearchFuncActivity.results(): List<String> {
        val list = fragment(SearchResultFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rcv_content)
            ?: return emptyList() // the loading page stands in its place
        return textsOf(laidOut(list), R.id.title_text)
    }

    private fun SearchFuncActivity.type(text: String) {
        // Setting the text starts the search without the keyboard's search action; the idle lets
        // the fragments switch.
        mDatabind.searchEditTextView.editText.setText(text)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aSearchShowsTheMatchingFunctionsAndIsKeptInHistory() {
        val search = open()
        search.type("考勤")

        // the first search already shows its results
        awaitMain { search.results().isNotEmpty() }
        assertEquals(listOf("考勤打卡"), search.results())
        assertEquals("考勤", server.lastRequest("bysystem/resource/app/all").param("key"))
        // The history is kept as a JSON array of search terms.
        assertEquals("[\"考勤\"]", CacheUtil.mmkv.decodeString("key_func_search_history"))

        // opened again, the history shows as a tag, and a tap on it searches again
        val again = open()
        // single() also checks that the history holds just one tag.
        val tag = views(again.fragment(SearchRecommendFragment::class.java)!!.requireView()).single { it.id == R.id.item_text }
        assertEquals("考勤", (tag as android.widget.TextView).text.toString())
        (tag.parent as View).performClick()
        // The result fragment is reused and shown again, so the wait needs it visible as well as
        // filled.
        awaitMain { again.fragment(SearchResultFragment::class.java)?.isVisible == true && again.results().isNotEmpty() }
        assertEquals(listOf("考勤打卡"), again.results())
        // Tapping a tag also puts its text into the box.
        assertEquals("考勤", again.mDatabind.searchEditTextView.getText())

        // a search that matches nothing shows the empty page
        again.type("不存在的功能")
        // isShown needs the view and all its parents to be visible, so a hidden empty page does
        // not count.
        awaitMain { views(again.fragment(SearchResultFragment::class.java)!!.requireView())
            .any { it.isShown && (it as? android.widget.TextView)?.text?.toString() == "暂无数据" } }
    }

    @Test
    fun tappingAnOtherAppResultOpensItByScheme() {
        val search = open()
        search.type("钉钉")
        awaitMain { search.results().isNotEmpty() }
        // The result list must be laid out for its first row to exist.
        laidOut(search.fragment(SearchResultFragment::class.java)!!.requireView().findViewById(R.id.rcv_content)).getChildAt(0).performClick()

        val started = awaitStartedActivity()
        assertEquals(Intent.ACTION_VIEW, started.action)
        // A result for another app opens by a VIEW intent carrying its scheme URI, not by an
        // activity of this app.
        assertEquals("dingtalk://dingtalkclient/page/link", started.dataString)
        // Such a result still records the click on the server with its code.
        awaitMain { server.lastRequest("bysystem/resource/buriedPoint")?.param("content") == "F11" }
    }

    @Test
    fun anEmptySearchKeepsTheRecommendPage() {
        val search = open()
        val requests = server.requests("bysystem/resource/app/all").size
        // Pressing search with an empty box.
        search.mDatabind.searchEditTextView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        ShadowLooper.idleMainLooper()

        assertTrue(search.fragment(SearchRecommendFragment::class.java)!!.isVisible)
        // The result fragment is never added, and no request or history entry is made.
        assertNull(search.fragment(SearchResultFragment::class.java))
        assertEquals(requests, server.requests("bysystem/resource/app/all").size)
        assertNull(CacheUtil.mmkv.decodeString("key_func_search_history"))

        // clearing the box after a search goes back to it
        search.type("水源")
        awaitMain { search.results().isNotEmpty() }
        // Clearing the box hides the result fragment, which is kept in the manager, and shows the
        // recommend page again.
        search.type("")
        assertTrue(search.fragment(SearchRecommendFragment::class.java)!!.isVisible)
        assertTrue(search.fragment(SearchResultFragment::class.java)!!.isHidden)
    }
}
