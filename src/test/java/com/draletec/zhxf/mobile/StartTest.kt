/*
 * Runs the app's start-up flows on Robolectric against the shared Backend server: splash routing
 * after its delay, the four-page first-run guide ending at login, a back press during the splash,
 * logout on an expired token, and the web page screen. Navigation is checked through the
 * application shadow's next started activity. A stored login is made by calling the server's login
 * endpoint and writing the result to CacheUtil under the keys the app reads. AppViewModel is
 * obtained only after those writes, so it restores that session.
 */
package com.draletec.zhxf.mobile

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import android.view.View
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.mobile.data.model.AppEndpoints
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.draletec.zhxf.mobile.ui.common.activity.MainActivity
import com.draletec.zhxf.mobile.ui.common.activity.SplashActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.common.activity.WelcomeActivity
import com.draletec.zhxf.mobile.ui.user.activity.LoginActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.Backend
import testing.awaitMain
import testing.views
import java.util.concurrent.TimeUnit

/** The start: splash routing, the first-run guide and the logout on an expired token (app = XfApplication from the manifest). */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * The shared test server; once storeLogin caches its base URL, the app's requests go to it.
     */
    private val server = Backend.server
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Class name of the next activity started from the application, or null when none was started.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    /** A login the server issued, stored as the login screen leaves it (token and area). */
    private fun storeLogin() {
        // Logs in through the real endpoint, so the stored token is one the server issued and can
        // later expire.
        val form = FormBody.Builder().add("account", "zhangsan").add("password", "123456").build()
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "core/login").post(form).build())
            .execute().use { it.body!!.string() }
        val data = Gson().fromJson(body, JsonObject::class.java).getAsJsonObject("data")
        // The same flag the guide sets when it finishes, so with it stored the splash skips the
        // guide.
        CacheUtil.toCache(true, "key_isFirst")
        CacheUtil.toCache(Gson().fromJson(data, LoginInfo::class.java), "key_userToken")
        // Both endpoint URLs point at the test server.
        CacheUtil.toCache(AppEndpoints(epName = "南京市消防救援支队", httpEp = server.baseUrl(), httpLocalUrl = server.baseUrl()), "key_area_data")
        // the running app's view model restores the login (the home tab's first requests carry it)
        (app as BaseApp).appViewModelProvider.get(AppViewModel::class.java)
        // Runs whatever the view model posted to the main looper before the test goes on.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun firstRunGoesThroughGuideToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advancing the main looper 2000 ms fires the splash's delayed routing.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        val welcome = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        assertTrue(splash.isFinishing)

        val guide = Robolectric.buildActivity(WelcomeActivity::class.java, welcome).setup().get()
        val pager = views(guide.window.decorView).filterIsInstance<ViewPager>().single()
        // Four guide pages; the three steps below move from page 0 to the last page, where
        // tv_guide is tapped.
        assertEquals(4, pager.adapter!!.count)
        repeat(3) { pager.currentItem = pager.currentItem + 1; ShadowLooper.idleMainLooper() }
        guide.findViewById<View>(R.id.tv_guide).performClick()

        // Finishing the guide stores key_isFirst as true.
        assertTrue(CacheUtil.mmkv.decodeBool("key_isFirst"))
        assertEquals(LoginActivity::class.java.name, nextStarted())
        assertTrue(guide.isFinishing)
    }

    @Test
    fun storedLoginGoesStraightToMain() {
        storeLogin()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Nothing has started at 1999 ms, and the one more millisecond below starts Main, so the
        // delay is exactly 2000 ms.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS)
        assertNull(nextStarted())
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun backDuringSplashOpensNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // A back press followed by a full teardown; even after the 2000 ms delay passes, no
        // activity is started.
        splash.get().onBackPressedDispatcher.onBackPressed()
        splash.pause().stop().destroy()
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        assertNull(nextStarted())
    }

    @Test
    fun expiredTokenLogsOutBackToLogin() {
        storeLogin()
        // the session is restored before Main opens, as the splash screen leaves it (its tabs send requests at once)
        (app as BaseApp).appViewModelProvider.get(AppViewModel::class.java)
        ShadowLooper.idleMainLooper()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // From here the server rejects the stored token, so the request that listFunction sends
        // meets that rejection.
        server.expireTokens()
        main.mViewModel.listFunction()

        // the tabs' own loading dialogs may show too: find the one that says the login expired
        fun expired() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { d ->
            d.isShowing && views(d.window!!.decorView).any { (it as? TextView)?.text?.toString() == "登录已失效，请重新登录" }
        }
        // Waits until the login-expired dialog is among the shown dialogs.
        awaitMain { expired() != null }
        val dialog = expired()!!
        // Confirming the dialog is what opens login and finishes Main.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()

        assertEquals(LoginActivity::class.java.name, nextStarted())
        assertTrue(main.isFinishing)
        // The logout removes both the token and the area that storeLogin cached.
        assertFalse(CacheUtil.mmkv.containsKey("key_userToken"))
        assertFalse(CacheUtil.mmkv.containsKey("key_area_data"))
    }

    @Test
    fun webPageShowsUrlUnderItsTitle() {
        val url = server.baseUrl() + "h5/pages/privacy.html"
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("EXTRA_STRING", "隐私政策").putExtra("EXTRA_URL", url).putExtra("EXTRA_BOOLEAN", true)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("隐私政策", web.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.rl_top).visibility)
        // Exactly one WebView must sit somewhere under fl_web, and it must have loaded the given
        // URL.
        val page = views(web.findViewById(R.id.fl_web)).filterIsInstance<WebView>().single()
        assertEquals(url, shadowOf(page).lastLoadedUrl)
    }
}
