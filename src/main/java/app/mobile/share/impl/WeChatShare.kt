/*
 * Shares a web page to WeChat through WxUtil, once the WeChat package has been found on the
 * device.
 */
package app.mobile.share.impl

import app.mobile.share.IShareMessage
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.mobile.util.share.util.WxUtil

class WeChatShare : IShareMessage {
    override fun doShare(title: String?, content: String?, url: String?) {
        WxUtil.shareWebPage(title, content, url)
    }

    override fun checkSupport(): Boolean {
        // Support is judged only by whether the app is installed. A missing app shows a toast and
        // returns false.
        val isInstalled = PackageUtil.isAvilible("com.tencent.mm")
        if (!isInstalled) ToastUtils.showShort("未检测到微信")
        return isInstalled
    }
}
