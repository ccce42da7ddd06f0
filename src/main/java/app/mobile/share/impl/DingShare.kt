/*
 * Shares a web page link to DingTalk through the DingTalk share SDK. The SDK API object is created
 * lazily on first use and then cached, so checkSupport and doShare use the same instance. Callers
 * are expected to run checkSupport before doShare.
 */
package app.mobile.share.impl

import android.content.Context
import app.mobile.share.IShareMessage
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDShareApi
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.draletec.zhxf.core.util.LogUtils
import com.draletec.zhxf.core.util.ToastUtils

class DingShare(context: Context) : IShareMessage {

    private val APPID = "YOUR_DINGTALK_APP_ID"
    /**
     * context 上下文
     * APPID 钉钉开放平台的 Appid
     * true：注册到钉钉
     */
    private val iddShareApi: IDDShareApi? by lazy { DDShareApiFactory.createDDShareApi(context, APPID, true) }

    /**
     * The URL goes into a webpage object, which is set with the title and content on a media
     * message and sent inside a request. If the API instance is null, nothing is sent and no error
     * is shown.
     */
    override fun doShare(title: String?, content: String?, url: String?) {
        //初始化一个 DDWebpageMessage 并填充网页链接地址
        val webpageObject = DDWebpageMessage()
        webpageObject.mUrl = url

        //构造一个 DDMediaMessage 对象
        var mMediaMessage = DDMediaMessage()
        //设置消息媒体对象
        mMediaMessage.mMediaObject = webpageObject
        //设置消息标题
        mMediaMessage.mTitle = title
        //设置消息内容
        mMediaMessage.mContent = content
        //构造一个 Req
        var req = SendMessageToDD.Req()
        req.mMediaMessage = mMediaMessage
        //向钉钉发送消息
        iddShareApi?.sendReq(req)
    }

    override fun checkSupport(): Boolean {
        val isInstalled = iddShareApi?.isDDAppInstalled
        LogUtils.errorInfo("isInstalled is $isInstalled")
        // A null result, meaning there is no API instance, is treated like the app not being
        // installed. True is returned only when the app is installed and also supports the API.
        if (isInstalled != null && isInstalled) {
            if (iddShareApi?.isDDSupportAPI == true) {
                return true
            } else {
                ToastUtils.showShort("该设备不支持分享到钉钉")
            }
        } else {
            ToastUtils.showShort("未检测到钉钉")
        }
        return false
    }

}
