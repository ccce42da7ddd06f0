/*
 * A function object that looks up AppViewModel through the application instance's ViewModel
 * provider each time it is invoked.
 */
package com.draletec.zhxf.mobile.util.web

import com.draletec.zhxf.mobile.app.XfApplication
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel

object AndroidInterfaceAppViewModel2 : () -> AppViewModel {
    override fun invoke(): AppViewModel =
        XfApplication.instance.getAppViewModelProvider().get(AppViewModel::class.java)
}
