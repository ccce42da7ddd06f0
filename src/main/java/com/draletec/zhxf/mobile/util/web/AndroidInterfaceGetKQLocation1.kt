/*
 * Same routing as GetJWDLocation1, except the listener's getLocation receives latLngName with
 * setKQLocation as its second argument.
 */
package com.draletec.zhxf.mobile.util.web

class AndroidInterfaceGetKQLocation1 (
    private val androidInterface: AndroidInterface
) : (String, String) -> Unit {
    override fun invoke(latLngName: String, name: String) {
        androidInterface.mAndroidInterFaceListener?.getLocation(latLngName,"setKQLocation")
    }
}
