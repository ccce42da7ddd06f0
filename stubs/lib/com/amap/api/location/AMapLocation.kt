/*
 * Stand-in for the AMap location SDK (served as com.amap.api:location, but it needs AMap's own
 * servers and key to give a fix). A device fix from Android's LocationManager with the place name
 * that Android's Geocoder gives for it; a delivered fix is never an error, so errorCode stays 0.
 */
package com.amap.api.location

import android.location.Location

class AMapLocation(location: Location) : Location(location) {
    var poiName: String = ""
    var errorCode: Int = 0
}
