/*
 * Holds app-wide login state: the login token, the user profile and a token status, all observable
 * and mirrored to the MMKV cache. On construction it restores the token, the profile and saved
 * endpoint settings from the cache, points the web, image and HTTP base URLs at those endpoints,
 * then registers permanent observers. The observers write each non-null token or profile back to
 * the cache. They also send both the CoreViewModel login status and currentToken through
 * logoutSet, so a 401 from either source ends in logout. logout clears memory and cache,
 * disconnects IM, deletes web data, finishes all activities and opens LoginActivity.
 */
package com.draletec.zhxf.mobile.ui.base.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.data.TokenStatus
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.base.viewmodel.CoreViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger
import com.draletec.zhxf.core.ext.showMessage
import com.draletec.zhxf.core.net.config.ServiceCreator
import com.draletec.zhxf.core.util.CacheUtil
import app.brilelor.PPUserCache
import app.common.im.ImHelper
import app.net.ApiConfig
import com.draletec.zhxf.mobile.data.model.AppEndpoints
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.ui.user.activity.LoginActivity
import com.draletec.zhxf.mobile.util.web.WebViewUtil
import com.draletec.zhxf.mobile.util.web.x5.X5Config
import io.reactivex.android.schedulers.AndroidSchedulers

class AppViewModel : BaseViewModel() {

    /**
     * Restored from "key_userToken" on construction; every later non-null value is written back to
     * that key by the observer in initObseVer.
     */
    val userToken = MutableLiveData<LoginInfo>()

    /**
     * Follows the same caching rule as userToken, under "key_userInfo".
     */
    val userInfo = UnPeekLiveData<UserInfo>()

    /**
     * Any value posted here with code 401 leads to logoutSet and a possible logout.
     */
    val currentToken = UnPeekLiveData<TokenStatus>()

    /*********************************
     * 以下属性和方法是公共功能方法
     *********************************/

    /**
     * 获取CoreViewModel
     */
    private val coreViewModel: CoreViewModel by lazy {
        // The first access throws NullPointerException unless the application object is a BaseApp,
        // so the observers registered in initObseVer depend on that.
        val app = Ktx.app as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        // Looks the view model up in the application-level provider rather than one owned by a
        // single screen.
        app.getAppViewModelProvider()[CoreViewModel::class.java]
    }

    init {
        // postValue can be called from any thread but delivers later, so userToken.value may still
        // be null right after construction.
        CacheUtil.mmkv.decodeParcelable("key_userToken", LoginInfo::class.java)?.let {
            userToken.postValue(it)
        }

        CacheUtil.mmkv.decodeParcelable("key_userInfo", UserInfo::class.java)?.let {
            userInfo.postValue(it)
        }

        // These are the saved area endpoints. appH5 and epCode replace the defaults only when
        // present, while httpLocalUrl is always assigned.
        CacheUtil.mmkv.decodeParcelable("key_area_data", AppEndpoints::class.java)?.let {
            it.appH5?.let { v -> ApiConfig.webBaseUrl = v }
            it.epCode?.let { v -> ApiConfig.imageBaseUrl = v }
            ServiceCreator.setBaseUrl(it.httpLocalUrl)
        }
        // Observers are attached after the restore, so each restored value still reaches them once
        // and is written back to the same key.
        initObseVer()
        X5Config.check()
    }

    fun init(){
    }

    /**
     * 在主线程注册观察者：缓存用户数据并处理token失效
     */
    private fun initObseVer() {
        AndroidSchedulers.mainThread().scheduleDirect {
            // Null values, such as those set by clearUserInfo, are skipped. Clearing therefore
            // writes nothing here, and the keys are removed separately.
            userInfo.observeForever { info ->
                info?.let {
                    CacheUtil.toCache(it, "key_userInfo")
                }
            }

            userToken.observeForever { info ->
                info?.let {
                    CacheUtil.toCache(it, "key_userToken")
                }
            }

            // Both status sources go through logoutSet, where only code 401 has any effect.
            coreViewModel.loginStatus.observeForever {
                logoutSet(it)
            }

            currentToken.observeForever {
                logoutSet(it)
            }
        }
    }

    /**
     * 登录之前调用该方法判断用户是否登录
     */
    fun checkLogin(): Boolean {
        // Reads the cache rather than userToken, so the answer is correct even before the posted
        // token is delivered.
        return CacheUtil.mmkv.decodeParcelable("key_userToken", LoginInfo::class.java) != null
    }


    /**
     * 退出账号之前要先清空本地缓存的数据
     */
    private fun clearUserInfo() {
        // Assigning value must happen on the main thread. The null checks avoid notifying
        // observers when the value is already empty.
        if (userToken.value != null) {
            userToken.value = null
        }
        if (userInfo.value != null) {
            userInfo.value = null
        }
        // Removes the cached user, IM, area and home-screen entries so none of them carry over to
        // the next account.
        CacheUtil.remove("key_userToken")
        CacheUtil.remove("key_userInfo")
        CacheUtil.remove("key_area_data")
        CacheUtil.remove("key_user_body")
        PPUserCache.clear()
        CacheUtil.remove("key_user_body_time")
        CacheUtil.remove("key_func_search_history")
        CacheUtil.remove("key_im_user_id")
        CacheUtil.remove("key_im_user_token")
        CacheUtil.remove("key_main_banner")
        CacheUtil.remove("key_main_msg")
        CacheUtil.remove("key_main_func")
        ImHelper.disconnect()
        WebViewUtil.deleteData()
    }

    /**
     * 退出账号。
     */
    fun logout() {
        this.clearUserInfo()
        KtxActivityManger.finishAllActivity()
        // LoginActivity is opened, with request code 1000, only if the manager still reports a
        // current activity after finishAllActivity; otherwise nothing is opened.
        KtxActivityManger.currentActivity?.let {
            it.startActivityForResult(Intent(it, LoginActivity::class.java), 1000)
        }

    }

    /**
     * token失效(401)时提示用户并退出账号
     */
    private fun logoutSet(tokenStatus: TokenStatus?) {

        // Acts only when the code is 401, an activity is showing and LoginActivity is not yet in
        // the stack, so once the login screen is up, further 401 statuses are ignored.
        if (tokenStatus != null && tokenStatus.code == 401) {
            val activity = KtxActivityManger.currentActivity
            if (activity != null && !KtxActivityManger.isExistsInStack(LoginActivity::class.java)) {

                // With no message, logout happens at once. Otherwise a non-cancelable dialog shows
                // the message, and logout runs from its listener.
                if (tokenStatus.msg.isNullOrEmpty()) {
                    this@AppViewModel.logout()
                } else {
                    activity.showMessage(
                        message = tokenStatus.msg,
                        listener = { this@AppViewModel.logout() },
                        cancelText = "",
                        cancelable = false
                    )
                }
            }
        }
    }

    /**
     * 缓存用户信息
     */
    fun cacheUserInfo() {
        // Persists changes made directly to the held UserInfo object, since the observer only
        // fires when a new value is set.
        userInfo.value?.let {
            CacheUtil.toCache(it, "key_userInfo")
        }
    }
}
