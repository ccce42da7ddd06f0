/*
 * Callback run when the pushToBrileLorEditInfo page returns: the Intent is ignored, the web view
 * reloads and the GhostFragment is removed.
 */
package com.draletec.zhxf.mobile.util.web

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.draletec.zhxf.core.util.GhostFragment

/**
 * 页面返回后刷新网页并移除GhostFragment
 * AndroidInterface pushToBrileLorEditInfo提供
 */
class PushToBrileLorEditInfoResult1(
    private val fragmentManager: FragmentManager,
    private val fragment: GhostFragment,
    private val androidInterface: AndroidInterface
):(Intent?)->Unit {
    override fun invoke(result: Intent?) {
        // If mAgentWeb or its web view is null, nothing reloads, but the removal still proceeds.
        androidInterface.mAgentWeb?.webCreator?.getWebView()?.reload()
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
