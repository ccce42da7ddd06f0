/*
 * Forwards a QR scan's result Intent to the qrResult listener reached through ai, then removes the
 * fragment used for the scan.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.draletec.zhxf.core.util.GhostFragment

class ScanQrCodeResultCallback internal constructor(
    private val fm: FragmentManager,
    private val fragment: GhostFragment,
    private val ai: AndroidInterface
) :
    (Intent?) -> Unit {
    override fun invoke(data: Intent?) {
        if (null != data) {
            val b = data.extras
            val url = b?.getString("url")
            // A non-empty url is sent with true; otherwise the content extra, possibly null, is
            // sent with false.
            if (url?.isNotEmpty() == true) {
                ai.mAndroidInterFaceListener?.qrResult(url, true)
            } else {
                ai.mAndroidInterFaceListener?.qrResult(b?.getString("content"), false)
            }
        }
        fm.beginTransaction().remove(fragment).commit()
    }

}
