/*
 * Handles a result Intent: when present, its EXTRA_URL string is passed to the page's setImages
 * JavaScript function through AgentWeb's quickCallJs.
 */
package com.draletec.zhxf.mobile.util.web

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.draletec.zhxf.core.util.GhostFragment

// 回调
class AndroidInterfaceFetchMediaFromMediaKitStartActivityForResult1(
    private val fragmentManager: FragmentManager,
    private val fragment: GhostFragment,
    private val androidInterface: AndroidInterface):(Intent?)->Unit {
    override fun invoke(data: Intent?){
        if (data != null) {
            androidInterface.mAgentWeb?.jsAccessEntrace?.quickCallJs("setImages",
                data.getStringExtra("EXTRA_URL")
            )
        }
        // Runs whether or not data was null, on the held fragment manager with the GhostFragment
        // passed in.
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
