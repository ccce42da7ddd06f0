/*
 * Robolectric tests run the app's requestNet helper against a local backend replacement. They
 * check both what lands in the LiveData and what the server received. One test follows a
 * successful area lookup into its result LiveData, and the other follows a rejected login into the
 * error LiveData. configureNetwork runs before each test.
 */
package app.net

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
import testing.Backend
import testing.awaitMain
import testing.configureNetwork

/** Jobs of the network layer against the backend replacement, through the app's request helpers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ServerJobsTest {

    private val server = Backend.server

    @Before
    fun setUp() = configureNetwork()

    @Test
    fun areaListFromFixedAddressReachesReplacement() {
        val areas = UnPeekLiveData<AreaInfo?>()
        BaseViewModel().requestNet({ getAreaInfo() }, areas, showDialog = false)

        // Values are read only after awaitMain sees them set. The double !! then fails the test if
        // the response carries no endpoint list.
        awaitMain { areas.value != null }
        val endpoints = areas.value!!.appEndpoints!!
        assertEquals(listOf("南京市消防救援支队", "苏州市消防救援支队"), endpoints.map { it.epName })
        assertEquals(server.baseUrl(), endpoints[0].httpEp)
        // The server side is checked too: the appCode parameter of the last getAppInfoByCode
        // request must be "0011".
        assertEquals("0011", server.lastRequest("app/info/getAppInfoByCode").param("appCode"))
    }

    @Test
    fun wrongPasswordComesBackAsServerMessage() {
        val token = UnPeekLiveData<LoginInfo>()
        val error = UnPeekLiveData<ErrorBean>()
        BaseViewModel().requestNet({
            NetWork.post<LoginInfo>("core/login", mapOf("account" to "zhangsan", "password" to "wrong"))
        }, token, showDialog = false, errorResult = error)

        awaitMain { error.value != null }
        assertEquals("账号或密码错误", error.value!!.errMsg)
        // On a rejected login, the success LiveData must stay unset while the error carries the
        // server's message.
        assertNull(token.value)
        assertEquals("wrong", server.lastRequest("core/login").param("password"))
    }
}
