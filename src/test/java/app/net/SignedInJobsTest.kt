/*
 * Tests requests that need a signed-in user, run against the shared Backend server. setUp
 * configures the network, takes the AppViewModel held by the AuthHeaderInterceptor on the app's
 * single OkHttp client, and clears its token. logIn must come after that, because it stores the
 * login answer in that same view model, and the interceptor reads the Authorization value from
 * there. Each test then drives the app's request helper or a paged list view model and waits on
 * the main looper with awaitMain. Finally it checks the view model state and what the server
 * recorded for each path.
 */
package app.net

import android.util.ArrayMap
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.data.ListDataUiState
import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.base.viewmodel.BaseCoreRefreshListViewModel
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.base.viewmodel.CoreViewModel
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.config.ServiceCreator
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.error.AppException
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.mobile.app.XfApplication
import com.draletec.zhxf.mobile.data.model.Family
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.draletec.zhxf.mobile.ui.user.viewmodel.ListFamilyCoroutine
import com.draletec.zhxf.mobile.ui.user.viewmodel.UserInfoCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.Backend
import testing.awaitMain
import testing.configureNetwork

/** Jobs that need a signed-in user: the token goes out in Authorization through AuthHeaderInterceptor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XfApplication::class)
class SignedInJobsTest {

    /**
     * The server keeps every request it has received, so the assertions read the latest one
     * (lastRequest) or the last few (takeLast).
     */
    private val server = Backend.server
    /**
     * Used only as the host for the request helper: its success and error callbacks set fields
     * that the tests then wait on.
     */
    private val vm = BaseViewModel()

    /**
     * The AppViewModel whose token the app's HTTP client sends: the client (with its AuthHeaderInterceptor) is
     * built once per JVM, while Robolectric makes a new Application for every test.
     */
    private lateinit var appViewModel: AppViewModel

    @Before
    fun setUp() {
        configureNetwork()
        // first() fails the set-up if the client carries no AuthHeaderInterceptor.
        appViewModel = ServiceCreator.getOkHttpClient().interceptors
            .filterIsInstance<AuthHeaderInterceptor>().first().appViewModel
        // Each test starts signed out. logIn waits for a non-null token, so a token left here by
        // an earlier test would end that wait before the login answer came back.
        appViewModel.userToken.value = null
    }

    /** Logs in as zhangsan through the app's request helper and keeps the token as the app does. */
    private fun logIn() {
        vm.request({
            NetWork.post<LoginInfo>("core/login", mapOf("account" to "zhangsan", "password" to "123456"))
        }, { appViewModel.userToken.value = it })
        // Returns only once the success callback has stored the LoginInfo.
        awaitMain { appViewModel.userToken.value != null }
    }

    @Test
    fun loginStoresTokenAndLoadsUserInfo() {
        logIn()
        // The request block calls the UserInfoCall object, and its result goes into the same
        // app-wide view model that holds the token.
        vm.request({ UserInfoCall() }, { appViewModel.userInfo.value = it })
        awaitMain { appViewModel.userInfo.value != null }

        assertEquals("张三", appViewModel.userInfo.value!!.username)
        val token = appViewModel.userToken.value!!.authorization
        // The header the server saw is the token from the login, put on by the interceptor and not
        // by this test.
        assertEquals(token, server.lastRequest("bysystem/user/userInfo").authorization())
        // The test expects that setting userToken also writes the LoginInfo to MMKV under
        // key_userToken.
        assertEquals(token, CacheUtil.mmkv.decodeParcelable("key_userToken", LoginInfo::class.java)!!.authorization)
    }

    /** A family list a page of one at a time, as the family screen's view model pages it. */
    class FamilyListViewModel : BaseCoreRefreshListViewModel<Family>() {
        /**
         * pageSize is 1, so with the two families on the server (J001, J002) the first page
         * reports more to come and the second is the end. pageNo comes from the base class, which
         * also decides when it resets or advances.
         */
        override suspend fun getData() = ListFamilyCoroutine(ArrayMap<String, Any?>().apply {
            put("current", pageNo)
            put("pageSize", 1)
        })() as ApiResponse<PagerResponse<Family>>
    }

    @Test
    fun pagedFamilyListPagesAndEnds() {
        logIn()
        val list = FamilyListViewModel()
        fun load(refresh: Boolean): ListDataUiState<Family> {
            // Clearing the state first makes awaitMain wait for this load's answer rather than
            // return the page already shown.
            list.listData.value = null
            list.loadData(refresh)
            awaitMain { list.listData.value != null }
            return list.listData.value!!
        }

        val first = load(true)
        assertEquals(listOf("J001"), first.listData.map { it.id })
        assertTrue(first.hasMore)
        val last = load(false)
        assertEquals(listOf("J002"), last.listData.map { it.id })
        assertFalse(last.hasMore)
        // The refresh asked for page 1 and the load-more for page 2; the server records the
        // parameters as strings.
        assertEquals(listOf("1", "2"), server.requests("zhxfz_api/ryJtxx/list").takeLast(2).map { it.param("current") })
    }

    @Test
    fun badTokenEndsInTokenInvalidPath() {
        // A token the server never issued.
        appViewModel.userToken.value = LoginInfo("not-a-token", "320102")
        var error: AppException? = null
        // The error callback is the only one that ends the wait here, because the success callback
        // does nothing.
        vm.request({ UserInfoCall() }, {}, { error = it })
        awaitMain { error != null }

        assertEquals(401, error!!.errCode)
        val app = RuntimeEnvironment.getApplication() as BaseApp
        // Besides the error callback, the helper reports the token-invalid code to the
        // CoreViewModel of this test's Application.
        assertEquals(401, app.appViewModelProvider.get(CoreViewModel::class.java).loginStatus.value!!.code)
        // The made-up token still went out in the header, so the 401 came from the server's check
        // of it.
        assertEquals("not-a-token", server.lastRequest("bysystem/user/userInfo").authorization())
    }
}
