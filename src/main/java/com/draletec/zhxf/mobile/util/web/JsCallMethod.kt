/*
 * Sends the signed-in user's token header, profile and app version to the loaded web page as one
 * JSON string, and forwards any other named JavaScript call through AgentWeb's bridge. The JSON is
 * built once from the shared AppViewModel and then kept in sendData for later calls.
 */
package com.draletec.zhxf.mobile.util.web

import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.core.util.LogUtils
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.mobile.app.XfApplication
import com.draletec.zhxf.mobile.data.model.AndroidCallJsUserData
import com.draletec.zhxf.mobile.data.model.Header
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.just.agentweb.AgentWeb

class JsCallMethod(agentWeb: AgentWeb?) {
    /**
     * Resolved on first use, so constructing this class does not touch the application's view
     * model provider.
     */
    private val appViewModel: AppViewModel by lazy {
        XfApplication.instance.getAppViewModelProvider()[AppViewModel::class.java]
    }

    private var mAgentWeb: AgentWeb? = agentWeb

    /**
     * An empty string means the JSON has not been built yet. Whatever token and user values exist
     * at the first call are what every later call sends.
     */
    private var sendData: String = ""

    fun setUserInfoToWeb() {
        // 用户数据只在首次调用时组装，之后直接复用已生成的json
        if (sendData.isEmpty()) {
            val header =
                Header(appViewModel.userToken.value?.bytoken,
                    appViewModel.userToken.value?.byunit,
                    appViewModel.userToken.value?.authorization)
            val userdata: UserInfo? =
                appViewModel.userInfo.value?.apply{
                    dwLx = appViewModel.userInfo.value?.unit?.jglx
                }
            sendData =
                GsonUtil.toJson(AndroidCallJsUserData(header, userdata,
                    PackageUtil.versionCode.toString(), PackageUtil.versionName))
        }
        LogUtils.errorInfo("setPagexx is $sendData")
        // Does nothing when mAgentWeb or its bridge is null.
        mAgentWeb?.jsAccessEntrace?.quickCallJs("setPagexx", sendData)
    }

    fun setWebParam(key: String, vararg params: String) {
        // Each vararg element is passed as a separate JavaScript argument.
        mAgentWeb?.jsAccessEntrace?.quickCallJs(key, *params)
    }

}
