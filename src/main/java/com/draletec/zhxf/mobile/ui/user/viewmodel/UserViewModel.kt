package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import app.net.ApiConfig
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.config.ServiceCreator
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.error.ExceptionHandle
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.AppEndpoints
import com.draletec.zhxf.mobile.data.model.AreaInfo
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.ui.common.viewmodel.CommonViewModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

/**
 * 登录页：区域、验证码倒计时、账号密码登录和短信登录；我的页：刷新用户信息
 */
class UserViewModel : CommonViewModel() {

    //已选择的区域
    private var mSelectAppEndpoints: AppEndpoints? = null

    private val mAreaInfo = UnPeekLiveData<AreaInfo?>()
    private val mLoginResult = UnPeekLiveData<UserInfo>()
    private val mLoginError = UnPeekLiveData<ApiResponse<LoginInfo>>()
    private val mCodeSeconds = UnPeekLiveData<Int>()

    // 根据应用编码 0011 获取区域信息
    fun e() {
        requestNet({ getAreaInfo() }, mAreaInfo)
    }

    fun g() = mAreaInfo

    fun k() = mSelectAppEndpoints

    // 设置app接口
    fun a(mAppEndpoints: AppEndpoints) {
        ServiceCreator.setBaseUrl(mAppEndpoints.httpEp)
        mAppEndpoints.httpLocalUrl = mAppEndpoints.httpEp
        mAppEndpoints.appH5?.let { ApiConfig.webBaseUrl = it }
        mAppEndpoints.epCode?.let { ApiConfig.imageBaseUrl = it }
        CacheUtil.toCache(mAppEndpoints, "key_area_data")
        mSelectAppEndpoints = mAppEndpoints
    }

    // 发送验证码，结果为验证码有效秒数
    fun b(phone: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        requestNet({ SendCodeCall(map) }, mCodeSeconds)
    }

    fun m() = mCodeSeconds

    // 倒计时
    fun a(time: Long) = startTime(time)

    fun o() = codeTime

    fun d() = stopTime()

    // 账号密码登录
    fun c(account: String, pwd: String) {
        val map = ArrayMap<String, Any>()
        map["account"] = account
        map["password"] = pwd
        login("core/login", map, LoginInfoResponseType())
    }

    // 手机验证码登录
    fun b(phone: String, code: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        map["code"] = code
        login("core/login/sms", map, LoginInfoResponseTypeAlt())
    }

    //登录成功
    fun j() = mLoginResult

    //登录失败（code、message）
    fun b() = mLoginError

    /**
     * 登录后保存token，再取用户信息
     */
    private fun login(path: String, map: ArrayMap<String, Any>, type: TypeToken<ApiResponse<LoginInfo>>) {
        viewModelScope.launch {
            loadingChange.showDialog.postValue("登录中,请稍候")
            try {
                val client = NetWork.restClient(path, map)
                val loginResponse: ApiResponse<LoginInfo> =
                    GsonUtil.fromJson(client.service.post(client.mUrl, client.mParams), type.type)
                if (loginResponse.isSucces) {
                    appViewModel.userToken.value = loginResponse.data
                    val userClient = NetWork.restClient("bysystem/user/userInfo")
                    val userResponse: ApiResponse<UserInfo> = GsonUtil.fromJson(
                        userClient.service.post(userClient.mUrl, userClient.mParams), UserInfoResponseType().type
                    )
                    if (userResponse.isSucces && userResponse.data != null) {
                        appViewModel.userInfo.value = userResponse.data
                        mLoginResult.value = userResponse.data
                    } else {
                        mLoginError.value = ApiResponse(userResponse.code, userResponse.message, null)
                    }
                } else {
                    mLoginError.value = loginResponse
                }
            } catch (throwable: Throwable) {
                val error = ExceptionHandle.handleException(throwable)
                mLoginError.value = ApiResponse(error.errCode, error.errorMsg, null)
            }
            loadingChange.dismissDialog.postValue(false)
        }
    }

    /**
     * 刷新用户信息
     */
    fun loadUserInfo() {
        request({ UserInfoCall() }, { appViewModel.userInfo.value = it })
    }
}
