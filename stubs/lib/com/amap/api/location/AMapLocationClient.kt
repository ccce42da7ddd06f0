/*
 * Stand-in for the AMap location SDK (see AMapLocation.kt): startLocation takes the last known fix
 * of the providers the option names (GPS, network, passive), else waits for the next update, and
 * hands it with its Geocoder place name to the listener on the main thread. Privacy consent must be
 * given first, as the SDK requires.
 */
package com.amap.api.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import java.util.Locale

class AMapLocationClient(context: Context) {
    private val context = context.applicationContext
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listener: AMapLocationListener? = null
    private var option = AMapLocationClientOption()
    private val updates = LocationListener { deliver(it) }
    private val main = Handler(Looper.getMainLooper())

    init {
        if (!privacyShown || !privacyAgreed) throw Exception("privacy consent not given")
    }

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    @SuppressLint("MissingPermission")
    fun startLocation() {
        val providers = when (option.locationMode) {
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy -> listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            AMapLocationClientOption.AMapLocationMode.Device_Sensors -> listOf(LocationManager.GPS_PROVIDER)
            AMapLocationClientOption.AMapLocationMode.Battery_Saving -> listOf(LocationManager.NETWORK_PROVIDER)
        }.filter { manager.isProviderEnabled(it) }
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            main.post { deliver(last) }
            if (option.isOnceLocation) return
        }
        // When no named provider is enabled, or no fix ever arrives, the listener is never called,
        // whereas the AMap SDK reports a failed request through a nonzero errorCode.
        providers.forEach { manager.requestLocationUpdates(it, 1000L, 0f, updates, Looper.getMainLooper()) }
    }

    fun stopLocation() {
        manager.removeUpdates(updates)
    }

    private fun deliver(fix: Location) {
        if (option.isOnceLocation) stopLocation()
        val location = AMapLocation(fix)
        @Suppress("DEPRECATION")
        val address = runCatching { Geocoder(context, Locale.CHINA).getFromLocation(fix.latitude, fix.longitude, 1)?.firstOrNull() }.getOrNull()
        // poiName here is the Geocoder's feature name or first address line, or empty when the
        // Geocoder gives nothing or fails, not AMap's own place data.
        location.poiName = address?.featureName ?: address?.getAddressLine(0) ?: ""
        listener?.onLocationChanged(location)
    }

    companion object {
        private var privacyShown = false
        private var privacyAgreed = false

        @JvmStatic
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
            privacyShown = isContains && isShow
        }

        @JvmStatic
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
            privacyAgreed = isAgree
        }
    }
}
