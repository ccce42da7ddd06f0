/*
 * Forwards latLngName to the listener's getLocation with the fixed second argument getLocation,
 * whereas GetKQLocation1 passes setKQLocation there.
 */
package com.draletec.zhxf.mobile.util.web

class AndroidInterfaceGetJWDLocation1 (
    private val androidInterface: AndroidInterface
) : (String, String) -> Unit {
    override fun invoke(latLngName: String, name: String) {
        androidInterface.mAndroidInterFaceListener?.getLocation(latLngName,"getLocation")
    }
}
