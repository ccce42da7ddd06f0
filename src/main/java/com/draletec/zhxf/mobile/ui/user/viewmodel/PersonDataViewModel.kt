/*
 * Fetches the logged-in user's basic profile from the server by ID-card number and publishes it in
 * userDataInfo.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import app.net.ApiConfig
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.UserDataInfo
import com.draletec.zhxf.mobile.ui.common.viewmodel.CommonViewModel
import com.google.gson.reflect.TypeToken

/**
 * 个人资料：按当前用户的身份证号取基本信息
 */
class PersonDataViewModel : CommonViewModel() {

    val userDataInfo = UnPeekLiveData<UserDataInfo>()

    fun requestUserData() {
        val map = ArrayMap<String, Any?>()
        // Read once, when the request is built. If no user info is loaded yet, sfzh is sent as
        // null.
        map["sfzh"] = appViewModel.userInfo.value?.idNumber
        requestNet({
            val client = NetWork.restClient(ApiConfig.sysRyAppGetJbxxBysfzh, map)
            val json = client.service.post(client.mUrl, client.mParams)
            // The explicit TypeToken keeps UserDataInfo known to Gson despite generic erasure.
            GsonUtil.fromJson<ApiResponse<UserDataInfo>>(json, object : TypeToken<ApiResponse<UserDataInfo>>() {}.type)
        }, userDataInfo)
    }
}
