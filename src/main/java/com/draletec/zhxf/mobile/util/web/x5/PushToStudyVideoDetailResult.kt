/*
 * Handles the result Intent of a launched screen by reloading the X5 WebView, then removing the
 * stored GhostFragment through the fragment manager.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.draletec.zhxf.core.util.GhostFragment

/**
 * 跳转到学习视频页面回调
 * @property fragmentManager FragmentManager
 * @property fragment GhostFragment
 * @property androidInterface AndroidInterface
 */
class PushToStudyVideoDetailResult(
    private val fragmentManager: FragmentManager,
    private val fragment: GhostFragment,
    private val androidInterface: AndroidInterface
) :
    (Intent?) -> Unit {

    override fun invoke(result: Intent?) {
        androidInterface.mMyAgentWebX5?.mWebView?.reload()
        // The reload comes first and is skipped when mMyAgentWebX5 or mWebView is null; this chain
        // still runs either way.
        fragmentManager.beginTransaction().remove(fragment).commit()
    }

}
