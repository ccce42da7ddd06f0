package com.draletec.zhxf.mobile.ui.user.activity

import app.net.AuthHeaderInterceptor
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.config.ServiceCreator
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.ui.user.viewmodel.UserInfoCall
import testing.awaitMain
import testing.configureNetwork

/** Signs zhangsan in as the login screen does: the token where the HTTP client reads it, the user info in the app. */
fun signIn() {
    configureNetwork()
    val tokenHolder = ServiceCreator.getOkHttpClient().interceptors.filterIsInstance<AuthHeaderInterceptor>().first().appViewModel
    val vm = BaseViewModel()
    vm.request({ NetWork.post<LoginInfo>("core/login", mapOf("account" to "zhangsan", "password" to "123456")) },
        { tokenHolder.userToken.value = it; appViewModel().userToken.value = it })
    awaitMain { tokenHolder.userToken.value != null }
    vm.request({ UserInfoCall() }, { appViewModel().userInfo.value = it })
    awaitMain { appViewModel().userInfo.value != null }
}
