/*
 * Result of the face comparison a page asked for (faceComparison): what the face screen returns
 * goes to the page's faceComparisonResult, then the GhostFragment is removed.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.draletec.zhxf.core.util.GhostFragment
import com.draletec.zhxf.mobile.util.web.web_js_face_comparison

class FaceComparisonResult(
    private val fragmentManager: FragmentManager,
    private val fragment: GhostFragment,
    private val androidInterface: AndroidInterface
) : (Intent?) -> Unit {
    override fun invoke(result: Intent?) {
        result?.getStringExtra("EXTRA_URL")?.let {
            androidInterface.mMyAgentWebX5?.setWebParam(web_js_face_comparison, it)
        }
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
