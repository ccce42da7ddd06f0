/*
 * This result callback behaves the same way: whatever Intent arrives, the AndroidInterface web
 * view is reloaded and the GhostFragment is removed.
 */
package com.draletec.zhxf.mobile.util.web

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.draletec.zhxf.core.util.GhostFragment

/**
 * 页面返回后刷新网页并移除GhostFragment
 * AndroidInterface pushToEquipmentManage提供
 */
class PushToEquipmentManageResult2(
    private val fragmentManager: FragmentManager,
    private val fragment: GhostFragment,
    private val androidInterface: AndroidInterface
):(Intent?)->Unit {
    override fun invoke(result: Intent?) {
        androidInterface.mAgentWeb?.webCreator?.getWebView()?.reload()
        // commit() schedules the removal on the FragmentManager instead of running it at once.
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
