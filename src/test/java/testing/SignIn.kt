package testing

import app.net.AuthHeaderInterceptor
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.net.config.ServiceCreator
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.mobile.data.model.AppEndpoints
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment

/**
 * Signs [account] in on the backend replacement and leaves the app as its login screen does: token, user info
 * ([info] in place of the server's when given) and area cached and set on the app's view model, and the token on
 * the app's HTTP client (whose view model is the first application's in this JVM).
 */
fun signIn(account: String = "zhangsan", password: String = "123456", info: UserInfo? = null): AppViewModel {
    val server = Backend.server
    fun post(path: String, auth: String?, vararg params: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.baseUrl() + path).post(form)
        auth?.let { request.header("Authorization", it) }
        val body = OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
        return Gson().fromJson(body, JsonObject::class.java).getAsJsonObject("data")
    }
    val token = Gson().fromJson(post("core/login", null, "account" to account, "password" to password), LoginInfo::class.java)
    val user = info ?: Gson().fromJson(post("bysystem/user/userInfo", token.authorization), UserInfo::class.java)
    CacheUtil.toCache(token, "key_userToken")
    CacheUtil.toCache(user, "key_userInfo")
    CacheUtil.toCache(AppEndpoints(epName = "南京市消防救援支队", httpEp = server.baseUrl(), httpLocalUrl = server.baseUrl()), "key_area_data")
    ServiceCreator.setBaseUrl(server.baseUrl())
    val app = RuntimeEnvironment.getApplication() as BaseApp
    return app.appViewModelProvider.get(AppViewModel::class.java).apply {
        userToken.value = token
        userInfo.value = user
        ServiceCreator.getOkHttpClient().interceptors.filterIsInstance<AuthHeaderInterceptor>().first().appViewModel.userToken.value = token
    }
}
