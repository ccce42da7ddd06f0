/*
 * The current position for pages (locate: position JSON and place name from AmapLocator) and the
 * conversion of a GCJ-02 point to BD-09, the coordinates Baidu Map's route URI takes.
 */
package app.common.location

import app.location.AmapLocator
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object CoordinateConverter {
    private val locator by lazy { AmapLocator().apply { updatePrivacy(); init() } }

    fun locate(callback: (String, String) -> Unit) {
        locator.requestLocation(callback)
    }

    /** [0] longitude, [1] latitude in BD-09; null for a point that is no coordinate. */
    fun toBd09(lon: Double, lat: Double): DoubleArray? {
        if (lon !in -180.0..180.0 || lat !in -90.0..90.0) return null
        val xPi = PI * 3000.0 / 180.0
        val z = sqrt(lon * lon + lat * lat) + 0.00002 * sin(lat * xPi)
        val theta = atan2(lat, lon) + 0.000003 * cos(lon * xPi)
        return doubleArrayOf(z * cos(theta) + 0.0065, z * sin(theta) + 0.006)
    }
}
