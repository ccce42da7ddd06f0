/*
 * Clears all web storage data kept by the Tencent SDK's WebStorage singleton.
 */
package com.draletec.zhxf.mobile.util.web

import com.tencent.smtt.sdk.WebStorage

object WebViewUtil {
    fun deleteData() {
        WebStorage.getInstance().deleteAllData()
    }
}
