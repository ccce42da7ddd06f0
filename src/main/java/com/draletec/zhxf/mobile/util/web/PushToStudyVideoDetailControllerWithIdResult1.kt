/*
 * Callback run when the pushToStudyVideoDetailControllerWithId page returns: the result Intent is
 * unused, the web view is reloaded, then the GhostFragment is removed.
 */
package com.draletec.zhxf.mobile.util.web

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.draletec.zhxf.core.util.GhostFragment

/**
 * 页面返回后刷新网页并移除GhostFragment
 * AndroidInterface pushToStudyVideoDetailControllerWithId提供
 */
class PushToStudyVideoDetailControllerWithIdResult1(
    private val fragmentManager: FragmentManager,
    private val fragment: GhostFragment,
    private val androidInterface: AndroidInterface
):(Intent?)->Unit {
    override fun invoke(result: Intent?) {
        androidInterface.mAgentWeb?.webCreator?.getWebView()?.reload()
        // Without this removal the GhostFragment stays attached to the FragmentManager after the
        // result arrives.
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
