/*
 * Gets one device location fix through the AMap SDK and reports it as a small JSON string plus the
 * POI name. init must run before requestLocation, because the lateinit client and option are only
 * assigned there. Each request replaces the stored callback, so only the latest caller receives
 * the next fix.
 */
package app.location

import app.location.LocationService
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.draletec.zhxf.core.base.Ktx

class AmapLocator : LocationService {
    lateinit var locationClient: AMapLocationClient
    lateinit var locationOption: AMapLocationClientOption
    // 回调参数：位置 JSON 字符串与 POI 名称
    var locationCallback: ((String, String) -> Unit)? = null
    override fun updatePrivacy() {
        AMapLocationClient.updatePrivacyShow(Ktx.app, true, true)
        AMapLocationClient.updatePrivacyAgree(Ktx.app, true)
    }

    override fun init() {
        locationClient = AMapLocationClient(Ktx.app)
        locationClient.setLocationListener(locationListener)
        locationOption = AMapLocationClientOption()
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        // Each start yields a single fix, so every requestLocation call leads to at most one
        // callback.
        locationOption.isOnceLocation = true
        locationOption.isOnceLocationLatest = true
        locationClient.setLocationOption(locationOption)
    }

    override fun requestLocation(callback: ((String, String) -> Unit)?) {
        locationCallback=callback
        locationClient.apply {
            // Stopping first makes a repeated request restart cleanly, even while an earlier one
            // is still running.
            this.stopLocation()
            this.startLocation()
        }
    }
    private val locationListener = AMapLocationListener { location: AMapLocation ->
        if (location.errorCode != 0) return@AMapLocationListener
        var locationPOI = "{\"lng\":\"${location.longitude}\",\"lat\":\"${location.latitude}\",\"POIName\":\"${location.poiName}\"}"
        locationCallback?.invoke(locationPOI, location.poiName)
    }
}
