/*
 * Version check listener that acts only when no newer version exists, passing the supplied hint to
 * ToastUtils.showShort.
 */
package com.draletec.zhxf.mobile.util.web

import com.blankj.utilcode.util.ToastUtils
import com.draletec.zhxf.mobile.util.version.VersionUtil

/*
版本检查回调：无新版本时提示
 */
class AndroidInterfaceAppUpdate1: VersionUtil.CheckListener {
    override fun update(hasVerson: Boolean, hint: String?) {
        if (!hasVerson) {
            ToastUtils.showShort(hint)
        }
    }
}
