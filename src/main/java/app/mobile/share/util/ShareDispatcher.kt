/*
 * Picks a share implementation by type, runs its support check and shares only when the check
 * passes; the check itself shows any toast.
 */
package app.mobile.share.util

import android.content.Context
import app.mobile.share.impl.DingShare
import app.mobile.share.impl.WeChatShare

object ShareDispatcher {
    /**
     * 分享消息
     *
     * @param type    1钉钉   2微信
     */
    fun send(@ShareType type: Int, context: Context?, title: String?, content: String?, url: String?) {
        // A null context ends the call silently. A type other than the two constants also does
        // nothing, because the when has no else branch.
        if (context == null) return

        when (type) {

            ShareType.TYPE_DING -> {
                val api = DingShare(context)
                if (api.checkSupport()) {
                    api.doShare(title, content, url)
                }

            }

            ShareType.TYPE_WECHAT -> {
                val api = WeChatShare()
                if (api.checkSupport()) {
                    api.doShare(title, content, url)
                }
            }

        }
    }

}
