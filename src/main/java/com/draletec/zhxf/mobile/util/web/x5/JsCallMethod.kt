/*
 * Sends the user's token fields, user info and app version code and name to the page as one JSON
 * argument of setPagexx, and forwards other named calls unchanged. Both go through the
 * MyAgentWebX5's CallJs, so nothing is sent while it is null.
 */
package com.draletec.zhxf.mobile.util.web.x5

import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.core.util.LogUtils
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.mobile.app.XfApplication
import com.draletec.zhxf.mobile.data.model.AndroidCallJsUserData
import com.draletec.zhxf.mobile.data.model.Header
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel

/**
 * java主动调用js前端方法
 */

class JsCallMethod(myAgentWebX5: MyAgentWebX5) {
    private val appViewModel: AppViewModel by lazy { XfApplication.instance.getAppViewModelProvider().get(AppViewModel::class.java) }

    private var mMyAgentWebX5: MyAgentWebX5 = myAgentWebX5

    /**
     * The JSON is built on the first call and cached; later calls resend it even if the token or
     * user info has changed.
     */
    private var sendData: String =""
    fun setUserInfoToWeb() {
        if (sendData.isEmpty()){
            val header = Header( appViewModel.userToken.value?.bytoken
                , appViewModel.userToken.value?.byunit
                , appViewModel.userToken.value?.authorization)
            val mUserInfo= appViewModel.userInfo.value
            // Sets dwLx from the unit's jglx before serialising; a missing unit leaves it null.
            mUserInfo?.dwLx = appViewModel.userInfo.value?.unit?.jglx
            sendData = GsonUtil.toJson(

                AndroidCallJsUserData(header,
                    mUserInfo ,
                    PackageUtil.getVersionCode().toString(),
                    PackageUtil.getVersionName()
            )
            )

        }
        LogUtils.errorInfo("setPagexx is called")
        // Because sendData is JSON, the page receives an object literal, not a string.
        mMyAgentWebX5.mCallJs?.quickCallJs("setPagexx",  sendData)

    }

    fun setWebParam(key:String,vararg params: String) {
        mMyAgentWebX5.mCallJs?.quickCallJs(key, *params)
    }

}
