// Stand-in for the DingTalk share SDK (com.android.dingtalk.share, vendor-distributed, not served): the API
// object checks whether the DingTalk app is installed and hands a shared web page over to it with an ACTION_SEND
// intent (title, content and link), as the SDK hands its request to the app.
package com.android.dingtalk.share.ddsharemodule

import android.content.Context

object DDShareApiFactory {
    @JvmStatic
    fun createDDShareApi(context: Context, appId: String, register: Boolean): IDDShareApi = DDShareApi(context, appId)
}
