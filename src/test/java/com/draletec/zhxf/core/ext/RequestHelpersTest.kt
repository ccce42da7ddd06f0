/*
 * Tests the request helper of BaseViewModel against the Backend server, with ProjectInit pointed
 * at it and 401 set as the token-invalid code. post builds a rest client for a full server URL,
 * posts its parameters, and parses the raw answer into an ApiResponse. call runs that through
 * vm.request and waits until either callback has fired. It returns the data or the AppException,
 * and the tests check each of three outcomes.
 */
package com.draletec.zhxf.core.ext

import com.draletec.zhxf.core.app.ProjectInit
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.base.viewmodel.CoreViewModel
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.net.error.AppException
import com.draletec.zhxf.core.util.GsonUtil
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.Backend
import testing.awaitMain

/** The view-model request helpers against the backend replacement: success, a business error and token invalid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class RequestHelpersTest {
    private val server = Backend.server
    private val vm = object : BaseViewModel() {}

    @Before
    fun configure() {
        ProjectInit.init(RuntimeEnvironment.getApplication()).withApiHost(server.baseUrl()).setTokenInvalidCode(401).configure()
    }

    private suspend fun post(path: String, params: Map<String, Any?>): BaseResponse<Map<String, Any?>> {
        // The full server URL followed by the #url_ignore marker is handed to restClient as the
        // path.
        val client = NetWork.restClient(server.baseUrl() + path + "#url_ignore", params)
        // The raw answer is parsed into an ApiResponse, whose code request then checks to choose
        // between the success and error callbacks.
        return GsonUtil.fromJson(client.service.post(client.mUrl, client.mParams),
            object : TypeToken<ApiResponse<Map<String, Any?>>>() {}.type)
    }

    private fun call(path: String, params: Map<String, Any?>): Pair<Map<String, Any?>?, AppException?> {
        var data: Map<String, Any?>? = null
        var error: AppException? = null
        vm.request({ post(path, params) }, { data = it }, { error = it })
        // Exactly one of the two callbacks is expected, so the wait ends on either.
        awaitMain { data != null || error != null }
        return data to error
    }

    @Test
    fun loginSucceedsAndHandsTheDataOn() {
        // A parameter with a null value does not stop the login.
        val (data, error) = call("core/login", mapOf("account" to "zhangsan", "password" to "123456", "unused" to null))
        assertEquals(null, error)
        // The server's token store maps each issued token to its account.
        assertEquals("zhangsan", server.store().tokens()[data!!["authorization"]])
    }

    @Test
    fun businessErrorComesBackWithTheServersCodeAndMessage() {
        val (_, error) = call("core/login", mapOf("account" to "zhangsan", "password" to "wrong"))
        assertEquals(500, error!!.errCode)
        assertEquals("账号或密码错误", error.errorMsg)
    }

    @Test
    fun tokenInvalidIsReportedToTheAppWideViewModel() {
        // No token is sent, so the server answers with the token-invalid code.
        val (_, error) = call("bysystem/user/userInfo", emptyMap())
        assertEquals(401, error!!.errCode)
        val app = RuntimeEnvironment.getApplication() as BaseApp
        // Besides the error callback, the 401 reaches the CoreViewModel from the Application's
        // view model provider.
        assertEquals(401, app.appViewModelProvider.get(CoreViewModel::class.java).loginStatus.value!!.code)
    }
}
