// Stand-in for the DingTalk share SDK's message classes (see DDShareApiFactory): a request carrying a media
// message (title, content) with a web page object (its link).
package com.android.dingtalk.share.ddsharemodule.message

open class BaseReq

class DDWebpageMessage : DDMediaMessage.IMediaObject {
    @JvmField var mUrl: String? = null
}

class DDMediaMessage {
    interface IMediaObject

    @JvmField var mMediaObject: IMediaObject? = null
    @JvmField var mTitle: String? = null
    @JvmField var mContent: String? = null
}

class SendMessageToDD {
    class Req : BaseReq() {
        @JvmField var mMediaMessage: DDMediaMessage? = null
    }
}
