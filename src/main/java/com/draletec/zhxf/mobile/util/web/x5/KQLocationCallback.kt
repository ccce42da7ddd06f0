/*
 * Sends only latLngName to the page's setKQLocation JavaScript function through quickCallJs,
 * skipping the call when mMyAgentWebX5 or mCallJs is null.
 */
package com.draletec.zhxf.mobile.util.web.x5

/**
 * 经纬度回调
 * @property androidInterface AndroidInterface
 */
class KQLocationCallback(private val androidInterface: AndroidInterface): (String, String) -> Unit {
    override fun invoke(latLngName: String, addrStr: String) {
        androidInterface.mMyAgentWebX5?.mCallJs?.quickCallJs("setKQLocation", latLngName)
    }
}
