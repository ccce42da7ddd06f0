/*
 * Stand-in for the AMap location SDK (see AMapLocation.kt): the request options. High accuracy
 * asks the GPS provider first, the others the network provider; a once-location request stops
 * after the first fix.
 */
package com.amap.api.location

class AMapLocationClientOption {
    enum class AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }
    enum class AMapLocationPurpose { SignIn, Transport, Sport }

    var locationMode = AMapLocationMode.Hight_Accuracy
    var locationPurpose: AMapLocationPurpose? = null
    var isOnceLocation = false
    var isOnceLocationLatest = false
}
