/*
 * Handles area lookup, internal login and endpoint setup for the user screens. Results reach the
 * UI through UnPeekLiveData fields. A login posts first to core/opt/login, stores the returned
 * LoginInfo as the token on the AppViewModel held by BaseApp, and then fetches the profile into
 * the same AppViewModel. setGlobalConfig sets the base URL through ServiceCreator, updates the web
 * and image URLs in ApiConfig, and caches the chosen endpoints.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import app.net.ApiConfig
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.data.ErrorBean
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.config.ServiceCreator
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.error.ExceptionHandle
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.mobile.data.model.AppEndpoints
import com.draletec.zhxf.mobile.data.model.AreaInfo
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.draletec.zhxf.mobile.ui.common.viewmodel.CommonViewModel
import kotlinx.coroutines.launch

class UserInternalViewModel : CommonViewModel() {


    /**
     * The endpoint set last applied by setGlobalConfig; it stays null until that is called.
     */
    var mSelectAppEndpoints: AppEndpoints? = null

    val mAreaResult = UnPeekLiveData<AreaInfo>()
    // 根据应用编码 0011 获取 AreaInfo
    fun getAreaInfo() {
        // requestNet runs the GET and delivers the result into mAreaResult.
        requestNet({
            NetWork.restClient(
                "http://203.0.113.10:19898/app/info/getAppInfoByCode?appCode=0011#url_ignore", null
            ).get<ApiResponse<AreaInfo>>()
        }, mAreaResult)
    }

    /**
     * mloginError is set after every completed attempt, to null on full success or to an ErrorBean
     * on either failure.
     */
    val mloginError = UnPeekLiveData<ErrorBean>()
    val mLoginResult = UnPeekLiveData<String>()

    fun loginInternal(account: String, pwd: String, userAccount: String) {
        viewModelScope.launch {
            try {
                // The dialog opens here; the success path, both failure paths and the catch block
                // each post a dismiss.
                loadingChange.showDialog.postValue("登录中,请稍候")

                var mError: ErrorBean? = null
                val mParams = ArrayMap<String, Any>()
                mParams["account"] = account
                mParams["password"] = pwd
                mParams["userAccount"] = userAccount
                val mLXLoginResponse = NetWork.restClient("core/opt/login", mParams)
                    .post<ApiResponse<LoginInfo>>()
                // A failed login keeps the server's responseCode in the ErrorBean, while a failed
                // profile fetch below uses 0.
                if (mLXLoginResponse.isSucces) {
                    loginIM(userAccount)

                    // When data is null no token is stored, but the profile request still runs.
                    mLXLoginResponse.data?.let {
                        val app = Ktx.app as? BaseApp
                            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
                        val storage = app.appViewModelProvider.get(
                            AppViewModel::class.java
                        )
                        storage.apply {
                            userToken.value = it//用户本地缓存信息
                        }

                    }
                    val mUserInfoResponseType =
                        NetWork.restClient("bysystem/user/userInfo", null)
                            .post<ApiResponse<UserInfo>>()
                    if (mUserInfoResponseType.isSucces) {
                        val app = Ktx.app as? BaseApp
                            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
                        app.appViewModelProvider.get(
                            AppViewModel::class.java
                        ).userInfo.value =
                            mUserInfoResponseType.data//用户信息

                        loadingChange.dismissDialog.postValue(false)

                        // The empty string only signals success and carries no content.
                        mLoginResult.value = ""
                    } else {
                        mError = ErrorBean(mUserInfoResponseType.responseMsg, 0)
                    }
                } else {
                    mError =
                        ErrorBean(mLXLoginResponse.responseMsg, mLXLoginResponse.responseCode)
                }
                mloginError.value = mError
                // On success this is the second dismiss post, after the one above.
                loadingChange.dismissDialog.postValue(false)
            } catch (throwable: Throwable) {
                val error = ExceptionHandle.handleException(throwable)
                ToastUtils.showShort(error.errorMsg)
                loadingChange.dismissDialog.postValue(false)
            }
        }
    }

    private fun loginIM(phone: String?) {
    }

    // 设置app接口
    fun setGlobalConfig(mAppEndpoints: AppEndpoints) {
        ServiceCreator.setBaseUrl(mAppEndpoints.httpEp)
        // httpLocalUrl is copied from httpEp before caching, so the cached object carries the same
        // base.
        mAppEndpoints.httpLocalUrl = mAppEndpoints.httpEp

        // appH5 and epCode are applied only when non-null; otherwise the earlier ApiConfig values
        // stay.
        mAppEndpoints.appH5?.apply { ApiConfig.webBaseUrl = "${this}".toString() }
        mAppEndpoints.epCode?.apply { ApiConfig.imageBaseUrl = "${this}".toString() }
        // The endpoint object is cached under key_area_data after httpLocalUrl is updated.
        CacheUtil.toCache(mAppEndpoints, "key_area_data")

        mSelectAppEndpoints = mAppEndpoints//缓存数据
    }
}
