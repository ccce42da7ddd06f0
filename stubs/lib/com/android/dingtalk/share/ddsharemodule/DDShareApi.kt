// Stand-in for the DingTalk share SDK's API (see DDShareApiFactory): hands the request to the DingTalk app.
package com.android.dingtalk.share.ddsharemodule

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.android.dingtalk.share.ddsharemodule.message.BaseReq
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD

internal class DDShareApi(private val context: Context, private val appId: String) : IDDShareApi {

    override val isDDAppInstalled: Boolean
        get() = try {
            context.packageManager.getPackageInfo(DD_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /**
     * Only whether the app is installed is checked here, while the SDK also checks that the
     * installed DingTalk version supports its share API.
     */
    override val isDDSupportAPI: Boolean get() = isDDAppInstalled

    override fun sendReq(req: BaseReq): Boolean {
        val message = (req as? SendMessageToDD.Req)?.mMediaMessage ?: return false
        if (!isDDAppInstalled) return false
        val link = (message.mMediaObject as? DDWebpageMessage)?.mUrl
        val intent = Intent(Intent.ACTION_SEND).setPackage(DD_PACKAGE).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, message.mTitle)
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(message.mContent, link).joinToString("\n"))
            .putExtra(EXTRA_APP_ID, appId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    companion object {
        const val DD_PACKAGE = "com.alibaba.android.rimet"
        const val EXTRA_APP_ID = "android.intent.ding.EXTRA_APP_ID"
    }
}
