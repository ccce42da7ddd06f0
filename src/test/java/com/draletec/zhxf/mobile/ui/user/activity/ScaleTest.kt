/*
 * Runs the body-fat scale screens against StandInScale under XfApplication, after signing in
 * through the HTTP stack and granting the location and Bluetooth permissions the scan needs. The
 * first test adds a scale: the equipment list opens the add screen and then the search screen.
 * Stepping on the scale lets the search find it and save it to the backend's devices, and the
 * restarted list then shows it. The second test registers a scale for the user before any screen
 * runs and reaches the bind screen through the web page's JavaScript bridge. It waits for the
 * Bluetooth link and a weighing, then checks the computed values that were saved and the panel
 * page opened next.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.WebView
import app.brilelor.PPUserCache
import app.net.ApiConfig
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.app.XfApplication
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import com.draletec.zhxf.mobile.ui.user.adapter.EquipmentAdapter
import com.draletec.zhxf.mobile.util.web.x5.AndroidInterface
import com.google.gson.JsonParser
import com.norveto.brilelor.business.ble.scan.PPBleManager
import device.StandInScale
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.Backend
import testing.awaitMain
import testing.views
import java.util.concurrent.TimeUnit

/** The Bluetooth body-fat scale (the scale stand-in nearby): a new scale is added; a weighing is measured and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XfApplication::class)
class ScaleTest {

    /**
     * Kept as a getter so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
    }

    @Test
    fun aNewScaleFoundNearbyIsSavedToTheServerAndListed() {
        val mac = "CF:E6:10:20:30:40"
        StandInScale.placeNearby(mac)
        val screen = Robolectric.buildActivity(EquipmentActivity::class.java).setup()
        // The menu button's id comes from the core module's R, not this module's.
        screen.get().findViewById<View>(com.draletec.zhxf.core.R.id.tvMenu).performClick()
        val add = Robolectric.buildActivity(EquipmentAddActivity::class.java, awaitStartedActivity()).setup().get()
        add.mDatabind.titleText.performClick()
        // The list screen is moved to the background the way a real launch would, so that the
        // restart below runs its start and resume path again before its rows are checked.
        screen.pause().stop()
        val search = Robolectric.buildActivity(EquipmentAddDeviceActivity::class.java, awaitStartedActivity()).setup()

        // stepping on wakes the scale, which advertises while it weighs
        StandInScale.stepOn(70.5, 500, 72)
        // The scale counts as added once the backend's devices records hold an entry for this MAC.
        awaitMain { Backend.server.records("devices").any { it.asJsonObject["deviceMac"].asString == mac } }
        search.get().mDatabind.thirdText.performClick()
        search.pause().stop().destroy()
        // Only after restart and resume does the adapter get rows including the new scale, which
        // the next wait checks.
        screen.restart().start().resume()
        val rows = screen.get().mDatabind.recyclerView.adapter as EquipmentAdapter
        awaitMain { rows.data.any { it.deviceMac == mac } }
    }

    @Test
    fun aMeasurementFromTheScaleLocksIsComputedAndSaved() {
        val mac = "CF:E6:10:20:30:41" // one of the user's scales, so the search connects to it as soon as it is heard
        // A direct POST with the signed-in token saves the MAC as the user's device before any
        // screen loads its list.
        OkHttpClient().newCall(Request.Builder().url(Backend.server.baseUrl() + ApiConfig.zdTzcDeviceSave)
            .header("Authorization", appViewModel().userToken.value!!.authorization!!)
            .post(FormBody.Builder().add("deviceMac", mac).build()).build()).execute().close()
        // This profile is what the weighing is computed from; with a height of 175 cm, the BMI
        // checked below follows from the weight.
        PPUserCache.saveUserInfo(30, 175, 1)
        StandInScale.placeNearby(mac)
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("EXTRA_URL", Backend.server.baseUrl() + "h5/pages/index.html")).setup().get()
        val page = views(web.findViewById(R.id.fl_web)).filterIsInstance<WebView>().single()
        (shadowOf(page).getJavascriptInterface("native") as AndroidInterface).pushToBrileLor()
        // The web screen finishes itself and starts the bind screen, whose intent is taken next.
        assertTrue(web.isFinishing)
        val bind = Robolectric.buildActivity(EquipmentBindActivity::class.java, awaitStartedActivity()).setup().get()
        // a scale still linked from an earlier screen is let go first, and the search starts 1.5 s later
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        awaitMain { bind.mDatabind.detailStatus.text == bind.getString(R.string.user_fat_scale_connecting) }
        // The scale must be linked before stepping on, otherwise the reading below would have no
        // connection to arrive on.
        awaitMain { PPBleManager.instance.isConnected() }
        val linked = System.currentTimeMillis() + 500 // its notifications are switched on
        awaitMain { System.currentTimeMillis() > linked }

        StandInScale.stepOn(70.5, 500, 72)
        awaitMain { bind.isFinishing }
        // The weight of 70.5 from stepOn is shown with two decimals and a kg suffix.
        assertEquals("70.50kg", bind.mDatabind.typeText.text.toString())
        val saved = JsonParser.parseString(Backend.server.lastRequest(ApiConfig.zdTzcCljlSave)!!.param("json")).asJsonObject
        assertEquals(70.5, saved["ppWeightKg"].asDouble, 1e-9)
        // BMI is weight over height squared: 70.5 / 1.75² = 70.5 / 3.0625 ≈ 23.02, which is saved
        // as 23.0.
        assertEquals(23.0, saved["ppBMI"].asDouble, 1e-9)
        assertTrue(saved["ppFat"].asDouble > 0)
        val opened = awaitStartedActivity()
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals(ApiConfig.intelligentPanelPageUrl, opened.getStringExtra("EXTRA_URL"))
        // After saving, the panel page is opened at its fixed URL with 3 as the int extra.
        assertEquals(3, opened.getIntExtra("EXTRA_INT", 0))
    }
}
