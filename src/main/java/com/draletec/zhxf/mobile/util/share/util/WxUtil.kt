/*
 * Shares a web page link with a WeChat friend through the Open SDK: the API object is created and
 * registered on first use, then each share wraps the url, title and description in one send
 * request.
 */
package com.draletec.zhxf.mobile.util.share.util

import com.draletec.zhxf.core.base.Ktx
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信分享：通过微信开放平台 SDK 把网页分享给微信好友
 */
object WxUtil {

    // 微信开放平台的 AppID
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * lazy defers creating and registering the API until the first share, then keeps that one
     * instance for the process.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(Ktx.app, APP_ID, true).apply { registerApp(APP_ID) }
    }

    fun shareWebPage(title: String?, content: String?, url: String?) {
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = content
        val req = SendMessageToWX.Req()
        // The timestamp makes each request's transaction tag differ from earlier ones.
        req.transaction = "webpage${System.currentTimeMillis()}"
        req.message = message
        // WXSceneSession targets a chat with a friend rather than Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
