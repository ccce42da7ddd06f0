/*
 * Result of the native video recording a page asked for (fetchMediaFromMediaKit): the recorded
 * file's path goes to the page's setImages, then the GhostFragment is removed.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.draletec.zhxf.core.util.GhostFragment
import com.draletec.zhxf.mobile.util.web.web_js_set_images

class MediaKitResult(
    private val fragmentManager: FragmentManager,
    private val fragment: GhostFragment,
    private val androidInterface: AndroidInterface
) : (Intent?) -> Unit {
    override fun invoke(result: Intent?) {
        result?.getStringExtra("EXTRA_URL")?.let {
            androidInterface.mMyAgentWebX5?.setWebParam(web_js_set_images, it)
        }
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
