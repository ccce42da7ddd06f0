/*
 * Phone and clipboard helpers that quietly do nothing on null or empty input.
 */
package app.common

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger

object PhoneUtil {
    /**
     * Always returns false.
     */
    fun isEnabled(): Boolean {
        return false
    }

    fun dialNumber(number: String?) {
        // A null or empty number returns here, so no dialer opens.
        if (number.isNullOrEmpty()) return
        //构建一个Intent对象，参数是Intent的动作，这里选择打电话
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel: $number")
        )
        // ACTION_DIAL only opens the dialer with the number filled in. If there is no current
        // activity, nothing starts.
        KtxActivityManger.currentActivity?.startActivity(intent)
    }

    /**
     *  @param text 复制的内容
     */
    fun copyText(text: String?) {
        // Empty text skips both the copy and the toast.
        if (text.isNullOrEmpty()) return
        ClipboardUtils.copyText(text)
        ToastUtils.showShort("复制成功")
    }
}
