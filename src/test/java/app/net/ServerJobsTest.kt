package app.net

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.draletec.zhxf.core.app.ProjectInit
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.data.ErrorBean
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.mobile.data.model.AreaInfo
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.ui.user.viewmodel.getAreaInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.Backend

/** Jobs of the network layer against the backend replacement, through the app's request helpers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ServerJobsTest {

    private val server = Backend.server

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val init = ProjectInit.init(app)
        if (ServerSetting !in init.withApiHost("http://server.example:19898/").configure().interceptor) {
            init.withInterceptor(ServerSetting)
        }
        init.setDeBug(false).setTokenInvalidCode(401).enableHttpDns(false).configure()
    }

    /** Runs the main looper until the value is there (the reply comes back on an OkHttp thread). */
    private fun <T> awaitValue(value: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no result within 5 s" }
            Thread.sleep(20)
        }
    }

    @Test
    fun areaListFromFixedAddressReachesReplacement() {
        val areas = UnPeekLiveData<AreaInfo>()
        BaseViewModel().requestNet({ getAreaInfo() }, areas, showDialog = false)

        val endpoints = awaitValue { areas.value }.appEndpoints!!
        assertEquals(listOf("南京市消防救援支队", "苏州市消防救援支队"), endpoints.map { it.epName })
        assertEquals(server.baseUrl(), endpoints[0].httpEp)
        assertEquals("0011", server.lastRequest("app/info/getAppInfoByCode").param("appCode"))
    }

    @Test
    fun wrongPasswordComesBackAsServerMessage() {
        val token = UnPeekLiveData<LoginInfo>()
        val error = UnPeekLiveData<ErrorBean>()
        BaseViewModel().requestNet({
            NetWork.post<LoginInfo>("core/login", mapOf("account" to "zhangsan", "password" to "wrong"))
        }, token, showDialog = false, errorResult = error)

        assertEquals("账号或密码错误", awaitValue { error.value }.errMsg)
        assertNull(token.value)
        assertEquals("wrong", server.lastRequest("core/login").param("password"))
    }
}
