/*
 * Tests the paging rules of BaseCoreRefreshListViewModel with PagesViewModel, which builds the
 * server's JSON for three items a page. Each answer is parsed with GsonUtil, just as a real answer
 * would be. Each getData call records the page number the base class asked for, so the tests check
 * both the list state and the order of pages. load clears listData, starts loadData and waits
 * until a new state arrives. configure must run first, so ProjectInit is ready before any request.
 */
package com.draletec.zhxf.core.base.viewmodel

import com.draletec.zhxf.core.app.ProjectInit
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.data.ListDataUiState
import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.awaitMain

/** The paged-list rules: first page, more, the end, a first empty page and an error that keeps the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class RefreshListViewModelTest {
    /** Serves pages of [items] three at a time as the server's JSON, or [failWith] as an error envelope. */
    class PagesViewModel(private val items: List<String>, var failWith: Int = 0) : BaseCoreRefreshListViewModel<String>() {
        /**
         * Each page number the base class asked for, in order.
         */
        val asked = ArrayList<Int>()
        override suspend fun getData(): ApiResponse<PagerResponse<String>> {
            asked += pageNo
            // Ceiling division by 3: 5 items give (5+2)/3 = 2 pages, and none give 0.
            val pages = (items.size + 2) / 3
            // pageNo counts from 1: page 2 of a..e drops 3 and takes d, e.
            val page = items.drop((pageNo - 1) * 3).take(3)
            // A non-zero failWith answers with only a code and message, and no data.
            val json = if (failWith != 0) """{"code":$failWith,"message":"服务异常"}"""
            else """{"code":200,"data":{"list":${GsonUtil.toJson(page)},"total":${items.size},"current":$pageNo,"pageSize":3,"pages":$pages}}"""
            return GsonUtil.fromJson(json, object : TypeToken<ApiResponse<PagerResponse<String>>>() {}.type)
        }
    }

    @Before
    fun configure() {
        ProjectInit.init(RuntimeEnvironment.getApplication()).withApiHost("http://127.0.0.1/").setTokenInvalidCode(401).configure()
    }

    private fun PagesViewModel.load(refresh: Boolean): ListDataUiState<String> {
        // Clearing first makes the wait end on this load's state, not the last one.
        listData.value = null
        loadData(refresh)
        awaitMain { listData.value != null }
        return listData.value!!
    }

    @Test
    fun pagesOnUntilTheLastPage() {
        val vm = PagesViewModel(listOf("a", "b", "c", "d", "e"))
        val first = vm.load(true)
        assertEquals(listOf("a", "b", "c"), first.listData)
        assertTrue(first.isRefresh && first.hasMore && !first.isFirstEmpty)
        val second = vm.load(false)
        assertEquals(listOf("d", "e"), second.listData)
        assertFalse(second.isRefresh || second.hasMore)
        vm.load(true)
        // The final refresh asks for page 1 again after page 2.
        assertEquals(listOf(1, 2, 1), vm.asked)
    }

    @Test
    fun anEmptyFirstPageIsMarkedFirstEmpty() {
        val state = PagesViewModel(emptyList()).load(true)
        // An empty first page still counts as success, flagged both first-empty and empty.
        assertTrue(state.isSuccess && state.isFirstEmpty && state.isEmpty)
    }

    @Test
    fun anErrorKeepsThePageAndCarriesTheServersMessage() {
        val vm = PagesViewModel(listOf("a", "b", "c", "d"), failWith = 500)
        val failed = vm.load(true)
        assertEquals(false, failed.isSuccess)
        assertEquals("服务异常", failed.errMessage)
        // The view model's isSuccess carries the server's code on failure.
        assertEquals(500, vm.isSuccess.value)
        vm.failWith = 0
        vm.load(false)
        // The failed first page did not move pageNo on, so the next load-more asks for page 1
        // again.
        assertEquals(listOf(1, 1), vm.asked)
    }
}
