/*
 * Result callback that ignores the returned Intent, reloads the AndroidInterface web view and
 * removes the GhostFragment that carried the request.
 */
package com.draletec.zhxf.mobile.util.web

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.draletec.zhxf.core.util.GhostFragment

/**
 * 页面返回后刷新网页并移除GhostFragment
 * AndroidInterface pushToEquipmentManage提供
 */
class PushToEquipmentManageResult1(
    private val fragmentManager: FragmentManager,
    private val fragment: GhostFragment,
    private val androidInterface: AndroidInterface
):(Intent?)->Unit {
    override fun invoke(result: Intent?) {
        // Safe calls skip the reload when any link is null, but the removal below still runs.
        androidInterface.mAgentWeb?.webCreator?.getWebView()?.reload()
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
