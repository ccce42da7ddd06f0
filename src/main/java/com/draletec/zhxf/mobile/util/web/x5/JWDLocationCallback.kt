/*
 * Sends only latLngName to the page's getLocation JavaScript function through quickCallJs,
 * skipping the call when mMyAgentWebX5 or mCallJs is null.
 */
package com.draletec.zhxf.mobile.util.web.x5

/**
 * 经纬度回调
 * @property androidInterface AndroidInterface
 */
class JWDLocationCallback(private val androidInterface: AndroidInterface): (String, String) -> Unit {
    override fun invoke(latLngName: String, addrStr: String) {
        androidInterface.mMyAgentWebX5?.mCallJs?.quickCallJs("getLocation", latLngName)
    }
}
