/*
 * Backs the login, registration, change-password and Mine screens. Most operations pass a request
 * and an UnPeekLiveData to requestNet, and screens read each LiveData through a matching accessor.
 * setEndpoints points ServiceCreator and ApiConfig at the chosen area's servers. Login chains two
 * requests by hand and reports success and failure on separate LiveData. The plain and GS
 * registration loaders publish into the same LiveData, so a registration screen observes one set
 * whichever flavour it calls.
 */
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
import com.draletec.zhxf.mobile.data.model.PersonDept
import com.draletec.zhxf.mobile.data.model.PersonIdentity
import com.draletec.zhxf.mobile.data.model.PersonRole
import com.draletec.zhxf.mobile.data.model.PersonUnit
import com.draletec.zhxf.mobile.data.model.SendCode
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.ui.common.viewmodel.CommonViewModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

/**
 * 登录页：区域、验证码倒计时、账号密码登录和短信登录；注册页：身份、单位、部门、角色、短信验证和注册申请；我的页：刷新用户信息
 */
class UserViewModel : CommonViewModel() {

    //已选择的区域
    private var mSelectAppEndpoints: AppEndpoints? = null

    private val mAreaInfo = UnPeekLiveData<AreaInfo?>()
    private val mLoginResult = UnPeekLiveData<UserInfo>()
    /**
     * Carries the whole response, so the screen gets both code and message. Failures that have no
     * LoginInfo response are rebuilt into this type with null data.
     */
    private val mLoginError = UnPeekLiveData<ApiResponse<LoginInfo>>()
    private val mCodeSeconds = UnPeekLiveData<Int>()

    // 根据应用编码 0011 获取区域信息
    fun loadAreaInfo() {
        requestNet({ getAreaInfo() }, mAreaInfo)
    }

    fun areaInfo() = mAreaInfo

    /**
     * Null until setEndpoints has been called on this ViewModel.
     */
    fun selectedEndpoints() = mSelectAppEndpoints

    // GS 登录页：取固定的区域地址
    private val mGsEndpoints = UnPeekLiveData<AppEndpoints>()

    fun loadGsEndpoints() {
        requestNet({ GsAreaInfoRequest().fetch() }, mGsEndpoints)
    }

    fun gsEndpoints() = mGsEndpoints

    // 设置app接口
    fun setEndpoints(mAppEndpoints: AppEndpoints) {
        // The base URL changes first, so every request made afterwards goes to this area's http
        // endpoint.
        ServiceCreator.setBaseUrl(mAppEndpoints.httpEp)
        mAppEndpoints.httpLocalUrl = mAppEndpoints.httpEp
        // appH5 and epCode replace the ApiConfig addresses only when present; a null keeps the
        // previous value.
        mAppEndpoints.appH5?.let { ApiConfig.webBaseUrl = it }
        mAppEndpoints.epCode?.let { ApiConfig.imageBaseUrl = it }
        // Cached after httpLocalUrl is filled in, so the stored copy includes it.
        CacheUtil.toCache(mAppEndpoints, "key_area_data")
        mSelectAppEndpoints = mAppEndpoints
    }

    // 发送验证码，结果为验证码有效秒数
    fun sendLoginCode(phone: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        requestNet({ SendCodeCall(map) }, mCodeSeconds)
    }

    fun loginCodeSeconds() = mCodeSeconds

    // 账号密码登录
    fun loginWithPassword(account: String, pwd: String) {
        val map = ArrayMap<String, Any>()
        map["account"] = account
        map["password"] = pwd
        // Each login variant passes its own TypeToken subclass, and both describe
        // ApiResponse<LoginInfo>.
        login("core/login", map, LoginInfoResponseType())
    }

    // 手机验证码登录
    fun loginWithCode(phone: String, code: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        map["code"] = code
        login("core/login/sms", map, LoginInfoResponseTypeAlt())
    }

    //登录成功
    fun loginResult() = mLoginResult

    //登录失败（code、message）
    fun loginError() = mLoginError

    /**
     * 登录后保存token，再取用户信息
     */
    private fun login(path: String, map: ArrayMap<String, Any>, type: TypeToken<ApiResponse<LoginInfo>>) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // The dismiss at the end sits after the try/catch, so the dialog closes after a
            // success, a refused login and a thrown error alike.
            loadingChange.showDialog.postValue("登录中,请稍候")
            try {
                val client = NetWork.restClient(path, map)
                val loginResponse: ApiResponse<LoginInfo> =
                    GsonUtil.fromJson(client.service.post(client.mUrl, client.mParams), type.type)
                if (loginResponse.isSucces) {
                    // The token is stored before user info is requested, and it is kept even if
                    // that second request fails.
                    appViewModel.userToken.value = loginResponse.data
                    val userClient = NetWork.restClient("bysystem/user/userInfo")
                    val userResponse: ApiResponse<UserInfo> = GsonUtil.fromJson(
                        userClient.service.post(userClient.mUrl, userClient.mParams), UserInfoResponseType().type
                    )
                    // A success reply with null data counts as a failure.
                    if (userResponse.isSucces && userResponse.data != null) {
                        // Global user info is filled before mLoginResult fires, so observers of
                        // the login result already find it in appViewModel.
                        appViewModel.userInfo.value = userResponse.data
                        mLoginResult.value = userResponse.data
                    } else {
                        // Rebuilt because the types differ: the user-info reply is
                        // ApiResponse<UserInfo>, while mLoginError holds ApiResponse<LoginInfo>.
                        mLoginError.value = ApiResponse(userResponse.code, userResponse.message, null)
                    }
                } else {
                    mLoginError.value = loginResponse
                }
            } catch (throwable: Throwable) {
                // Any throwable from either request or its parsing is mapped by ExceptionHandle to
                // a code and a message.
                val error = ExceptionHandle.handleException(throwable)
                mLoginError.value = ApiResponse(error.errCode, error.errorMsg, null)
            }
            loadingChange.dismissDialog.postValue(false)
        }
    }

    //注册：人员身份、单位树、下级部门、角色
    private val mIdentityList = UnPeekLiveData<List<PersonIdentity>>()
    /**
     * Shared by the plain and GS loaders below. loadUnitTree and loadGsUnitList both publish here,
     * as do loadDeptList and loadGsDeptList, and loadRoleList and loadGsRoleList.
     */
    private val mUnitTree = UnPeekLiveData<List<PersonUnit>>()
    private val mDeptList = UnPeekLiveData<List<PersonDept>>()
    private val mRoleList = UnPeekLiveData<List<PersonRole>>()

    //注册：手机号可用、验证码有效秒数、验证码正确、申请已提交
    private val mPhoneVerified = UnPeekLiveData<String>()
    /**
     * Holds the reply as a String, unlike mCodeSeconds on the login screen, which is typed Int.
     */
    private val mRegisterCodeSeconds = UnPeekLiveData<String>()
    private val mRegisterCodeVerified = UnPeekLiveData<String>()
    private val mApplyResult = UnPeekLiveData<String>()

    fun loadIdentityList() {
        val map = ArrayMap<String, Any>()
        map["lxdm"] = "RYSF"
        requestNet({ IdentifyListCall(map).call() }, mIdentityList)
    }

    fun identityList() = mIdentityList

    fun loadUnitTree() {
        requestNet({ UnitTreeCall().call() }, mUnitTree)
    }

    fun unitTree() = mUnitTree

    // 单位的下级部门
    fun loadDeptList(unitCode: String) {
        val map = ArrayMap<String, Any>()
        map["dwdm"] = unitCode
        // The reply lists the departments under the unit whose code is sent as dwdm.
        requestNet({ DeptRequest(map).fetch() }, mDeptList)
    }

    fun deptList() = mDeptList

    fun loadRoleList() {
        // The role list takes no filter, so an empty map is sent.
        requestNet({ RoleListCall(ArrayMap()).call() }, mRoleList)
    }

    fun roleList() = mRoleList

    // 手机号是否可以注册
    fun verifyPhone(phone: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        // Each plain registration call uses its own TypeToken subclass, and all of them parse
        // ApiResponse<String>.
        requestNet({ postForString(ApiConfig.xfpersonRyBaseVerifyPhone, map, StringApiResponseTypeA()) }, mPhoneVerified)
    }

    fun phoneVerified() = mPhoneVerified

    // 注册阶段发送短信验证码，结果为有效秒数
    fun sendRegisterCode(phone: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        requestNet({ postForString(ApiConfig.registryAppSmsSend, map, StringApiResponseTypeB()) }, mRegisterCodeSeconds)
    }

    fun registerCodeSeconds() = mRegisterCodeSeconds

    // 校验注册短信验证码
    fun checkRegisterCode(phone: String, code: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        map["code"] = code
        requestNet({ postForString(ApiConfig.registryAppSmsVerify, map, StringApiResponseTypeD()) }, mRegisterCodeVerified)
    }

    fun registerCodeVerified() = mRegisterCodeVerified

    // 提交注册申请
    fun apply(map: ArrayMap<String, Any>) {
        // The caller builds the full map; nothing is added here.
        requestNet({ postForString(ApiConfig.registryAppApply, map, StringApiResponseTypeE()) }, mApplyResult)
    }

    fun applyResult() = mApplyResult

    //GS 注册：单位、单位下的部门、角色、手机号校验、短信验证码和注册信息保存
    fun loadGsUnitList() {
        // Sends an empty map, and the reply is parsed as the same List<PersonUnit> the tree loader
        // yields.
        requestNet({ postFor(ApiConfig.sysUnitListOfApp, ArrayMap(), UnitTreeResponseType()) }, mUnitTree)
    }

    fun loadGsDeptList(unitCode: String) {
        val map = ArrayMap<String, Any>()
        map["dwdm"] = unitCode
        requestNet({ postFor(ApiConfig.sysUnitBjDwList, map, DeptListTypeToken()) }, mDeptList)
    }

    fun loadGsRoleList() {
        requestNet({ postFor(ApiConfig.sysRoleAppGetAll, ArrayMap(), RoleListResponseType()) }, mRoleList)
    }

    fun verifyGsPhone(phone: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        // The GS calls parse every String reply with one StringResponseType.
        requestNet({ postFor(ApiConfig.sysRyVerifySjh, map, StringResponseType()) }, mPhoneVerified)
    }

    fun sendGsCode(phone: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        requestNet({ postFor(ApiConfig.sysRegisterSendVerificationCode, map, StringResponseType()) }, mRegisterCodeSeconds)
    }

    fun checkGsCode(phone: String, code: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        map["code"] = code
        requestNet({ postFor(ApiConfig.sysRegisterCheckVerificationCode, map, StringResponseType()) }, mRegisterCodeVerified)
    }

    fun saveGsRegister(map: ArrayMap<String, Any>) {
        requestNet({ postFor(ApiConfig.sysRegisterSave, map, StringResponseType()) }, mApplyResult)
    }

    /**
     * T is erased, so the TypeToken passed in is Gson's only source of the element type. A token
     * for the wrong type yields wrongly typed data that surfaces only later as a cast failure.
     */
    private suspend fun <T> postFor(path: String, map: ArrayMap<String, Any>, type: TypeToken<ApiResponse<T>>): ApiResponse<T> {
        val client = NetWork.restClient(path, map)
        return GsonUtil.fromJson(client.service.post(client.mUrl, client.mParams), type.type)
    }

    /**
     * The same request as postFor, with T fixed to String.
     */
    private suspend fun postForString(path: String, map: ArrayMap<String, Any>, type: TypeToken<ApiResponse<String>>): ApiResponse<String> {
        val client = NetWork.restClient(path, map)
        return GsonUtil.fromJson(client.service.post(client.mUrl, client.mParams), type.type)
    }

    //修改密码：验证码有效期、验证码校验通过、密码已修改
    private val mSendCode = UnPeekLiveData<SendCode>()
    private val mCheckCode = UnPeekLiveData<String>()
    private val mChangePwd = UnPeekLiveData<String>()

    fun sendCode(phone: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        requestNet({ SendCodePwdCall(map) }, mSendCode)
    }

    fun sendCodeResult() = mSendCode

    fun startCountDown(time: Long) = startTime(time)

    fun countDown() = codeTime

    // 校验手机号和验证码
    fun checkCode(phone: String, code: String) {
        val map = ArrayMap<String, Any>()
        map["phone"] = phone
        map["code"] = code
        // The code check reuses the ApiConfig.smsLogin endpoint with phone and code.
        requestNet({ postForString(ApiConfig.smsLogin, map, StringResponseType()) }, mCheckCode)
    }

    fun checkCodeResult() = mCheckCode

    fun changePwd(pwd: String) {
        val map = ArrayMap<String, Any>()
        map["password"] = pwd
        // changePwd(map) resolves to a different function that takes the map, not to this String
        // overload, so there is no recursion.
        requestNet({ changePwd(map) }, mChangePwd)
    }

    fun changePwdResult() = mChangePwd

    /**
     * 刷新用户信息
     */
    fun loadUserInfo() {
        // Has no LiveData of its own: on success the fresh info goes straight into
        // appViewModel.userInfo.
        request({ UserInfoCall() }, { appViewModel.userInfo.value = it })
    }
}
