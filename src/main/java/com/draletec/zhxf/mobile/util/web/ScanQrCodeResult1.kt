/*
 * Passes a scan result to the AndroidInterface listener and then removes the GhostFragment. A
 * non-empty url extra is passed with true; otherwise the content extra, which may be null, is
 * passed with false.
 */
package com.draletec.zhxf.mobile.util.web

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.draletec.zhxf.core.util.GhostFragment

/**
 * 扫码结果回调给mAndroidInterFaceListener，并移除GhostFragment
 * AndroidInterface scanQrCode提供
 */
class ScanQrCodeResult1(
    private val fragmentManager: FragmentManager,
    private val fragment: GhostFragment,
    private val androidInterface: AndroidInterface
):(Intent?)->Unit {
    override fun invoke(result: Intent?) {
        // A null Intent sends nothing to the listener, yet the fragment is still removed.
        if (result != null){
            val bundle = result.extras
            val url = bundle?.getString("url")
            if (url != null && url.isNotEmpty()) {
                androidInterface.mAndroidInterFaceListener?.qrResult(url, true)
            } else {
                androidInterface.mAndroidInterFaceListener?.qrResult(bundle?.getString("content"), false)
            }
        }
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
