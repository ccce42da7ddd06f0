/*
 * Covers the Contacts tab of the main screen and the screens it opens: the department drill-down
 * with its breadcrumb list, person details, the expert and unit lists, and name search. Before
 * each test, signIn logs in through the app's own request helper and stores the results in every
 * AppViewModel the app reads. Each screen is reached as a user would reach it. A view is clicked,
 * the started intent is checked with open, and that intent builds the next activity. Lists are
 * compared as one joined string of visible, non-empty texts per row.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.AuthHeaderInterceptor
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.config.ServiceCreator
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.UserInfoCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.Backend
import testing.awaitMain

/** The Contacts tab of the main screen and the screens it opens, signed in as zhangsan (root 320100, department 320102). */
@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {

    private val server = Backend.server

    /**
     * Logs zhangsan in through the app's request helper and keeps token and user record where the app keeps them:
     * in this test's AppViewModel and in the one the app's HTTP client (built once per JVM) sends the token from.
     */
    @Before
    fun signIn() {
        // distinct() leaves a single entry when the test's and the client's AppViewModel are the
        // same object, so each holder is written once.
        val kept = listOf(appViewModel(), ServiceCreator.getOkHttpClient().interceptors
            .filterIsInstance<AuthHeaderInterceptor>().first().appViewModel).distinct()
        val vm = BaseViewModel()
        // The success callback receives the parsed LoginInfo and writes it into every kept view
        // model.
        vm.request({ NetWork.post<LoginInfo>("core/login", mapOf("account" to "zhangsan", "password" to "123456")) },
            { token -> kept.forEach { it.userToken.value = token } })
        // The user-info request must not start until the token is stored, because the HTTP client
        // takes the token from its view model.
        awaitMain { kept.all { it.userToken.value != null } }
        vm.request({ UserInfoCall() }, { info -> kept.forEach { it.userInfo.value = info } })
        // Only this test's view model is awaited, since the same callback writes both holders.
        awaitMain { appViewModel().userInfo.value != null }
    }

    /** The main screen with its Contacts tab chosen, as a user taps it. */
    private fun contactsTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is found by its label text. The loop then climbs parents until it reaches a view
        // with a click listener, because the label itself need not be the clickable part.
        var tab: View? = views(main.mDatabind.cblMain).first { (it as? TextView)?.text?.toString() == "通讯录" }
        while (!tab!!.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        ShadowLooper.idleMainLooper()
        return main
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // Asserts the target class before building, so a wrong navigation fails with the expected
        // class name.
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A view and the visible views inside it. */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g ->
        (0 until g.childCount).map(g::getChildAt).filter { it.visibility == View.VISIBLE }.flatMap(::views)
    } ?: emptyList())

    private fun laidOut(list: RecyclerView): RecyclerView {
        // A tall area gets rows beyond the first screen attached as well, and idling runs whatever
        // the layout posted.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000); ShadowLooper.idleMainLooper()
        return list
    }

    /** The texts of each row a list shows. */
    private fun rows(list: RecyclerView): List<String> = laidOut(list).let { rv ->
        (0 until rv.childCount).map { i ->
            views(rv.getChildAt(i)).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }.joinToString(" ")
        }
    }

    /**
     * Waits on the first row's text rather than on a count, because after a drill-down the old
     * rows stay until new data arrives. The list is laid out again on every check.
     */
    private fun awaitRows(list: RecyclerView, first: String): List<String> {
        awaitMain { rows(list).firstOrNull() == first }
        return rows(list)
    }

    /**
     * Matches the first attached row that holds a TextView with exactly this text. first() throws
     * NoSuchElementException when no row matches.
     */
    private fun tapRow(list: RecyclerView, text: String) =
        laidOut(list).let { rv -> (0 until rv.childCount).map(rv::getChildAt).first { row -> views(row).any { (it as? TextView)?.text == text } } }
            .performClick()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun departmentShowsSubDepartmentsAndPeopleAndDrillsDown() {
        val main = contactsTab()
        // The tab shows the root and own department names, and the first one opens the department
        // screen for the root.
        assertEquals("南京市消防救援支队", text(main, R.id.tv_first))
        assertEquals("秦淮区大队", text(main, R.id.tv_second))
        main.findViewById<View>(R.id.tv_first).performClick()

        val dept = open(DeptContactActivity::class.java, awaitStartedActivity())
        val nav = dept.mDatabind.memberList
        val depts = dept.mDatabind.deptList
        val people = dept.mDatabind.userList
        assertEquals(listOf("秦淮区大队", "鼓楼区大队"), awaitRows(depts, "秦淮区大队"))
        assertEquals(listOf("周杰 支队长"), rows(people))
        assertEquals(listOf("南京市消防救援支队"), rows(nav))
        assertEquals("320100", server.lastRequest("zhxfz_api/app/getAllByParentId").param("parentId"))

        tapRow(depts, "秦淮区大队")
        assertEquals(listOf("秦淮区大队指挥中心"), awaitRows(depts, "秦淮区大队指挥中心"))
        assertEquals(listOf("张三 战斗员", "王强 班长"), rows(people))
        // The breadcrumb list grows by one row per level, and every crumb except the last carries
        // a separator.
        assertEquals(listOf("南京市消防救援支队 >", "秦淮区大队"), rows(nav))
        assertEquals("320102", server.lastRequest("zhxfz_api/app/getAllByParentId").param("parentId"))

        // Tapping the root crumb goes back: the root's sub-departments return and the crumb list
        // shrinks to one row.
        tapRow(nav, "南京市消防救援支队")
        assertEquals(listOf("秦淮区大队", "鼓楼区大队"), awaitRows(depts, "秦淮区大队"))
        assertEquals(listOf("南京市消防救援支队"), rows(nav))
    }

    @Test
    fun personDetailShowsServerDataDialsAndEnlargesPhoto() {
        contactsTab().findViewById<View>(R.id.tv_second).performClick()
        val dept = open(DeptContactActivity::class.java, awaitStartedActivity())
        assertEquals("320102", server.lastRequest("zhxfz_api/app/getAllByParentId").param("parentId"))
        awaitRows(dept.mDatabind.userList, "张三 战斗员")
        tapRow(dept.mDatabind.userList, "张三")

        val detail = open(ContactsUserDetailActivity::class.java, awaitStartedActivity())
        awaitMain { text(detail, R.id.age_text) == "张三" }
        // The detail is loaded by the person's id number, which is passed from the tapped row.
        assertEquals("320102199001011234", server.lastRequest("zhxfz_api/app/getRyInfoByIdNumber").param("idNumber"))
        assertEquals(listOf("在岗", "秦淮区大队", "战斗员", "四级消防士", "13800000001"),
            listOf(R.id.tv_status, R.id.tv_unit, R.id.tv_job, R.id.tv_rank, R.id.tv_phone).map { text(detail, it) })
        assertTrue(listOf(R.id.tv_status, R.id.tv_unit, R.id.tv_job, R.id.tv_rank, R.id.tv_phone).all { shown(detail, it) })

        // Reads the dial number from the tel URI's scheme-specific part after decoding and
        // trimming, so URI encoding or padding does not break the check.
        detail.findViewById<View>(R.id.name_text).performClick()
        val dial = awaitStartedActivity()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("13800000001", Uri.decode(dial.data!!.schemeSpecificPart).trim())

        detail.findViewById<View>(R.id.avatar_image).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun expertListOpensExpertDetail() {
        contactsTab().findViewById<View>(R.id.text_second).performClick()
        val list = open(ProfessorActivity::class.java, awaitStartedActivity()).mDatabind.listView
        assertEquals(listOf("孙建国 东南大学建筑学院", "钱丽华 南京化工研究院", "张海涛 江苏省电力公司"), awaitRows(list, "孙建国 东南大学建筑学院"))
        tapRow(list, "钱丽华")

        val started = awaitStartedActivity()
        // EXTRA_STRING holds the record id and EXTRA_DATA its kind. Kind 1 here is an expert,
        // whose details show the remark but not the unit.
        assertEquals("E002" to 1, started.getStringExtra("EXTRA_STRING") to started.getIntExtra("EXTRA_DATA", -1))
        val detail = open(ContactsUserDetailActivity::class.java, started)
        awaitMain { text(detail, R.id.age_text) == "钱丽华" }
        assertEquals("13900000002", text(detail, R.id.tv_phone))
        assertEquals("危险化学品事故处置专家。", text(detail, R.id.tv_remark))
        assertTrue(shown(detail, R.id.tv_remark) && !shown(detail, R.id.tv_unit))
    }

    @Test
    fun unitListOpensUnitDetail() {
        contactsTab().findViewById<View>(R.id.text_fifth).performClick()
        val list = open(UnitAboutActivity::class.java, awaitStartedActivity()).mDatabind.unitAboutRv
        assertEquals("吴志强 南京市供水集团", awaitRows(list, "吴志强 南京市供水集团").first())
        tapRow(list, "郑晓燕")

        val started = awaitStartedActivity()
        // Kind 2 is a unit contact, whose details show the unit but not the remark.
        assertEquals("L002" to 2, started.getStringExtra("EXTRA_STRING") to started.getIntExtra("EXTRA_DATA", -1))
        val detail = open(ContactsUserDetailActivity::class.java, started)
        awaitMain { text(detail, R.id.age_text) == "郑晓燕" }
        assertEquals("南京市第一医院急救中心", text(detail, R.id.tv_unit))
        assertEquals("025-80000002", text(detail, R.id.tv_phone))
        assertTrue(shown(detail, R.id.tv_unit) && !shown(detail, R.id.tv_remark))
    }

    @Test
    fun searchFindsPeopleExpertsAndUnitsByName() {
        val main = contactsTab()
        main.findViewById<EditText>(R.id.search_edit).setText("张")
        val started = awaitStartedActivity()
        // Typing starts the search screen and clears the field, so the tab is blank on return.
        assertEquals("", main.findViewById<EditText>(R.id.search_edit).text.toString())

        val search = open(ContactsSearchActivity::class.java, started)
        val groups = search.mDatabind.rcvContent
        awaitMain { rows(groups).size == 3 }
        val request = server.lastRequest("zhxfz_api/app/personListByNameV2")
        // All three sources go in one comma-separated value within a single request.
        assertEquals(listOf("张", "XFRY,ZJK,LDDW", "1"), listOf("username", "source", "rysf").map { request.param(it) })
        assertEquals(listOf("消防人员 （1） 张三 秦淮区大队 13800000001", "专家库 （1） 张海涛 江苏省电力公司 13900000003",
            "社会联动单位 （1） 张建华 南京市供电公司 025-80000004"), rows(groups))

        // Each result group has its own inner RecyclerView, so the group row is found by name and
        // the tap goes to that inner list.
        val opened = listOf("张三", "张海涛", "张建华").map { name ->
            val group = laidOut(groups).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }
                .first { row -> views(row).any { (it as? TextView)?.text == name } }
            tapRow(views(group).filterIsInstance<RecyclerView>().single(), name)
            awaitStartedActivity().let { it.getStringExtra("EXTRA_STRING") to it.getIntExtra("EXTRA_DATA", -1) }
        }
        // Search results use the same kinds as the lists: 0 for a person keyed by id number, 1 for
        // an expert, 2 for a unit.
        assertEquals(listOf("320102199001011234" to 0, "E003" to 1, "L004" to 2), opened)
    }

    @Test
    fun searchWithNoMatchShowsNothingFound() {
        // Builds the search screen directly with its query and sources as extras to reach the
        // empty-result row.
        val intent = Intent(app(), ContactsSearchActivity::class.java)
            .putExtra("EXTRA_STRING", "无此人").putExtra("EXTRA_DATA", "XFRY,ZJK,LDDW")
        val search = Robolectric.buildActivity(ContactsSearchActivity::class.java, intent).setup().get()
        awaitMain { rows(search.mDatabind.rcvContent) == listOf("暂无数据") }
        assertEquals("无此人", server.lastRequest("zhxfz_api/app/personListByNameV2").param("username"))
    }
}
