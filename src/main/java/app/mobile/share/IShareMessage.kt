/*
 * Share contract; title, content and url may each be null.
 */
package app.mobile.share

/**
 * 分享到第三方应用：先检查是否支持，再分享网页
 */
interface IShareMessage {
    fun doShare(title: String?, content: String?, url: String?)

    fun checkSupport(): Boolean
}
