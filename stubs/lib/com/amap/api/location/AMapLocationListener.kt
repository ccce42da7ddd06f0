/*
 * Stand-in for the AMap location SDK (see AMapLocation.kt): receives each fix.
 */
package com.amap.api.location

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}
