// Stand-in for the DingTalk share SDK's API (see DDShareApiFactory).
package com.android.dingtalk.share.ddsharemodule

import com.android.dingtalk.share.ddsharemodule.message.BaseReq

interface IDDShareApi {
    val isDDAppInstalled: Boolean
    val isDDSupportAPI: Boolean
    fun sendReq(req: BaseReq): Boolean
}
