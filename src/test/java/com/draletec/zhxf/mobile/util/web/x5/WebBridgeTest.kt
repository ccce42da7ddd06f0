/*
 * Opens WebViewActivity on a page of the backend replacement and calls the object registered as
 * "native" on its WebView directly, as a page's script would. Results come back as the last
 * JavaScript the activity evaluated, so each test waits for the expected function name and unwraps
 * its argument. Screens started for a result are answered through answer(), and outgoing intents
 * are read from the application's queue. setUp configures the network before signIn, because the
 * OkHttp client is built once from the interceptors present at the first request.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.core.util.FileUtil
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.draletec.zhxf.mobile.ui.common.activity.QrScanActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.user.activity.LoginActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.matisse.Matisse
import com.matisse.ui.activity.matisse.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.awaitMain
import testing.configureNetwork
import testing.signIn
import testing.views
import java.io.File

/** The JavaScript bridge (`window.native`) of the web screen, called as a page calls it. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {

    /**
     * The shared backend replacement, started lazily once per JVM.
     */
    private val server = Backend.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp, so each test compares against the token and profile signIn cached.
     */
    private lateinit var appViewModel: AppViewModel

    @Before
    fun setUp() {
        configureNetwork()
        appViewModel = signIn()
    }

    /**
     * The URL travels in the EXTRA_URL extra; pushNewPage below produces the same extra.
     */
    private fun openPage(url: String = server.baseUrl() + "h5/pages/index.html"): WebViewActivity =
        Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("EXTRA_URL", url)).setup().get()

    /**
     * views() walks the fl_web container. single() fails unless exactly one WebView is inside it.
     */
    private val WebViewActivity.page get() = views(findViewById(R.id.fl_web)).filterIsInstance<WebView>().single()
    private val WebViewActivity.bridge get() = shadowOf(page).getJavascriptInterface("native") as AndroidInterface
    /**
     * Only the last evaluated script is kept, so this waits until that script starts with the
     * given function. It returns the whole "javascript:name(...)" string.
     */
    private fun WebViewActivity.awaitJs(call: String): String {
        awaitMain { shadowOf(page).lastEvaluatedJavascript?.startsWith("javascript:$call(") == true }
        return shadowOf(page).lastEvaluatedJavascript
    }

    /** Answers the screen this activity started for a result (through its GhostFragment). */
    private fun Activity.answer(target: Class<*>, data: Intent) {
        var started: Intent? = null
        awaitMain { started = shadowOf(this).peekNextStartedActivityForResult()?.intent; started != null }
        assertEquals(target.name, started!!.component!!.className)
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
    }

    @Test
    fun userInfoComesBackWithTheToken() {
        val web = openPage()
        // getInfoFromNative returns a JSON string with a header object and a userInfo object.
        val info = Gson().fromJson(web.bridge.getInfoFromNative(), JsonObject::class.java)
        assertEquals(appViewModel.userToken.value!!.authorization, info.getAsJsonObject("header")["authorization"].asString)
        assertEquals("张三", info.getAsJsonObject("userInfo")["username"].asString)
        assertEquals("2", info.getAsJsonObject("userInfo")["dwLx"].asString)

        // each finished page gets the same data through setPagexx
        shadowOf(web.page).webViewClient.onPageFinished(web.page, server.baseUrl() + "h5/pages/index.html")
        val js = web.awaitJs("setPagexx")
        // The JSON objects are compared as values, so field order does not matter.
        assertEquals(info, Gson().fromJson(js.removePrefix("javascript:setPagexx(").removeSuffix(")"), JsonObject::class.java))
    }

    @Test
    fun photoFromLibraryIsUploadedAndPassedToSetImages() {
        val web = openPage()
        val photo = File(app.cacheDir, "chosen.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        web.bridge.fetchPhotoFromLibrary("""{"imageCount":1,"type":"yhpc"}""")
        web.answer(MatisseActivity::class.java, Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(photo))))

        val js = web.awaitJs("setImages")
        val upload = server.lastRequest("zhxfz_api/app/fdfsUpload")!!
        assertEquals("yhpc", upload.param("type"))
        // setImages receives one quoted path. That path is the key under which the server stored
        // the upload.
        val path = js.removePrefix("javascript:setImages(\"").removeSuffix("\")")
        assertTrue(path, server.uploads()[path]!!.contentEquals(photo.readBytes()))
    }

    @Test
    fun recordingIsUploadedAndPassedToSetAudio() {
        val web = openPage()
        // The first call starts recording and the second, after the wait, stops it and triggers
        // the upload.
        web.bridge.fetchMediaFromRecord("""{"type":"ks"}""")
        // the recorder starts on its own thread, making its folder; it keeps only recordings of 3 s or more
        awaitMain { File(FileUtil.UPLOAD_AUDIO_DIR).isDirectory }
        Thread.sleep(3200)
        web.bridge.fetchMediaFromRecord("""{"type":"js"}""")

        val js = web.awaitJs("setAudio")
        val path = js.removePrefix("javascript:setAudio(\"").removeSuffix("\")")
        // The upload carries one file with the .m4a extension.
        assertTrue(server.lastRequest("zhxfz_api/app/fdfsUploadFile")!!.fileNames().single().endsWith(".m4a"))
        assertTrue(path, path in server.uploads())
    }

    @Test
    fun scanResultGoesToSetQrCode() {
        val web = openPage()
        web.bridge.scanQrCode("扫描")
        web.answer(QrScanActivity::class.java, Intent().putExtra("content", "XF-0001 \"A\""))
        // Quotes inside the scanned text are escaped with backslashes inside the JS string, so
        // XF-0001 "A" arrives as "XF-0001 \"A\"".
        assertEquals("javascript:setQrCode(\"XF-0001 \\\"A\\\"\")", web.awaitJs("setQrCode"))
    }

    @Test
    fun locationComesBackAsJson() {
        // With both location permissions granted, GPS enabled and a fresh last-known fix set, the
        // bridge can answer at once.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 32.0415; longitude = 118.7841; time = System.currentTimeMillis()
        })
        val web = openPage()

        web.bridge.getJWDLocation()
        val json = web.awaitJs("getLocation").removePrefix("javascript:getLocation(").removeSuffix(")")
        val location = Gson().fromJson(json, JsonObject::class.java)
        assertEquals(32.0415, location["lat"].asDouble, 1e-9)
        assertEquals(118.7841, location["lng"].asDouble, 1e-9)
        // Only the presence of POIName is checked, not its value.
        assertTrue(location.has("POIName"))

        web.bridge.getKQLocation()
        // getKQLocation must pass exactly the same JSON to setKQLocation.
        assertEquals("javascript:setKQLocation($json)", web.awaitJs("setKQLocation"))
    }

    @Test
    fun logout2WithAMessageLogsOut() {
        val web = openPage()
        // The message must appear in the dialog. Confirming it opens LoginActivity, finishes the
        // web screen and removes the cached token.
        web.bridge.logout2("账号已在别处登录")
        awaitMain { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(views(dialog.window!!.decorView).any { (it as? TextView)?.text?.toString() == "账号已在别处登录" })
        dialog.getActionButton(WhichButton.POSITIVE).performClick()

        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(web.isFinishing)
        assertFalse(CacheUtil.mmkv.containsKey("key_userToken"))
    }

    @Test
    fun pushNewPageOpensANewPageAndPopPreviousPageReturnsYjID() {
        val web = openPage()
        val detail = server.baseUrl() + "h5/pages/warning.html?id=7&showNavBar=1"
        // pushNewPage starts a new WebViewActivity with the given URL; the second activity is
        // built from that same intent.
        web.bridge.pushNewPage(detail)
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals(detail, opened.getStringExtra("EXTRA_URL"))

        val second = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        second.bridge.setAlertStatus("7")
        // After setAlertStatus, popPreviousPage finishes the screen with RESULT_OK and yjID set to
        // the value it was given.
        second.bridge.popPreviousPage()
        awaitMain { second.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(second).resultCode)
        assertEquals("7", shadowOf(second).resultIntent.getStringExtra("yjID"))
    }

    @Test
    fun routeParamsOpensTheInstalledMapAtTheDestination() {
        // Only the Baidu map app is installed, so the dialog hides the Gaode option.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        val web = openPage()
        web.bridge.routeParams("""{"lat":"32.0415","lng":"118.7841","dz":"新街口3#楼"}""")
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_gaode).visibility)
        dialog.findViewById<View>(R.id.tv_baidu).performClick()

        val uri = shadowOf(app).nextStartedActivity.data!!
        assertEquals("baidumap", uri.scheme)
        val destination = uri.getQueryParameter("destination")!!
        assertTrue(destination, destination.endsWith("|name:新街口3#楼"))
        assertEquals("bd09ll", uri.getQueryParameter("coord_type"))
        // the point in Baidu's coordinates lies a few hundred metres off the given one
        val (lat, lng) = destination.removePrefix("latlng:").substringBefore("|").split(",").map { it.toDouble() }
        assertEquals(32.0415, lat, 0.01)
        assertEquals(118.7841, lng, 0.01)
        // Within 0.01 degrees of the input, yet not equal to it, which shows the point was
        // converted into bd09ll rather than passed through.
        assertTrue(lat != 32.0415 && lng != 118.7841)
        assertEquals(null, uri.getQueryParameter("origin"))
    }

    @Test
    fun eachShareSendsItsOwnContent() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.alibaba.android.rimet" })
        val web = openPage()
        // Two shares in a row must each carry their own title, and their own content followed by a
        // newline and the URL. The second share must not reuse the first.
        for ((title, content) in listOf("演练通知" to "今晚八点消防演练", "演练通知二" to "明早七点集合")) {
            web.bridge.doShare(title, content, "https://www.example.org/drill")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.qq_text)!!.performClick()
            val shared = shadowOf(app).nextStartedActivity
            assertEquals(title, shared.getStringExtra(Intent.EXTRA_SUBJECT))
            assertEquals("$content\nhttps://www.example.org/drill", shared.getStringExtra(Intent.EXTRA_TEXT))
        }
    }
}
