package com.draletec.zhxf.mobile.ui.message

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.net.AuthHeaderInterceptor
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.net.config.ServiceCreator
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import testing.Backend
import testing.awaitMain

/**
 * Signs [account] in on the backend replacement and leaves token and user where the login screen leaves them: in
 * the app's AppViewModel and in the one the HTTP client's AuthHeaderInterceptor reads (built once per JVM).
 */
fun signIn(account: String = "zhangsan", password: String = "123456") {
    val base = Backend.server.baseUrl()
    fun data(path: String, form: FormBody, token: String? = null): JsonObject {
        val request = Request.Builder().url(base + path).post(form).apply { token?.let { header("Authorization", it) } }
        return OkHttpClient().newCall(request.build()).execute().use {
            Gson().fromJson(it.body!!.string(), JsonObject::class.java).getAsJsonObject("data")
        }
    }
    val login = Gson().fromJson(data("core/login", FormBody.Builder().add("account", account).add("password", password).build()), LoginInfo::class.java)
    val user = Gson().fromJson(data("bysystem/user/userInfo", FormBody.Builder().build(), login.authorization), UserInfo::class.java)
    val app = RuntimeEnvironment.getApplication() as BaseApp
    val client = ServiceCreator.getOkHttpClient().interceptors.filterIsInstance<AuthHeaderInterceptor>().first()
    for (vm in setOf(app.appViewModelProvider.get(AppViewModel::class.java), client.appViewModel)) {
        vm.userToken.value = login
        vm.userInfo.value = user
    }
}

/** Lays [list] out on a phone-sized area and waits until it shows [count] rows. */
fun awaitRows(list: RecyclerView, count: Int): List<View> {
    awaitMain { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.adapter?.itemCount == count && list.childCount == count }
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The texts shown under [view], in layout order, visible views only. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is android.widget.TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
