/*
 * Loads the home screen's function shortcuts, banners and latest warning and notice entries, and
 * exposes each through an UnPeekLiveData. getMainCache first publishes the JSON cached under the
 * key_main_* keys, then starts network refreshes. Each successful refresh replaces its LiveData
 * value and writes fresh JSON back through cacheMain under the same key. A successful listFunction
 * also triggers getPrefix and getBodyInfo, so the file base URL and the scale user profile are
 * fetched only after the function list returns. getIndexMessage runs its two message requests
 * concurrently and merges them in a fixed order.
 */
package com.draletec.zhxf.mobile.ui.common.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import app.net.ApiConfig
import app.common.im.ImHelper
import app.brilelor.PPUserCache
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.BannerBean
import com.draletec.zhxf.mobile.data.model.Functions
import com.draletec.zhxf.mobile.data.model.MessageInfo
import com.draletec.zhxf.mobile.data.model.TzInfo
import com.draletec.zhxf.mobile.data.model.UserBodyInfo
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.data.model.WarnInfo
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MainViewModel : CommonViewModel() {
    /**
     * Because of lazy, the value is read from appViewModel once, on first access, and kept; later
     * changes to appViewModel.userInfo are not seen here, and a null read on first access stays
     * null.
     */
    private val userInfo: UserInfo? by lazy { appViewModel.userInfo?.value?.let { it as UserInfo } }
    val mFunctionData = UnPeekLiveData<List<Functions>>()
    val mBannerData = UnPeekLiveData<List<BannerBean>>()
    val mMessageInfos = UnPeekLiveData<List<MessageInfo>>()

    /**
     * Called only from listFunction's success callback; the unwrapped body info is pushed into
     * PPUserCache as integer age, height and sex.
     */
    private fun getBodyInfo() {
        request({
            val mUrl = "zhxfz_api/zd/tzc/cljl/getJbxx"
            val client = NetWork.restClient(mUrl, null)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<UserBodyInfo>>(
                json, object : TypeToken<ApiResponse<UserBodyInfo>>() {}.type
            )
        }, { info ->
            info?.let {
                PPUserCache.saveUserInfo(
                    info.age.toInt(),
                    info.height.toInt(),
                    info.sex.toInt()
                )
            }
        })
    }

    private fun getPrefix() {
        val fileBaseUrl = ApiConfig.fileBaseUrl
        // The network is hit only while no file base URL is stored; an empty or null prefix from
        // the server leaves it unset, so the next call asks again.
        if (fileBaseUrl.isNullOrEmpty()) {
            request({
                val mUrl = "zhxfz_api/getPrefix"
                val client = NetWork.restClient(mUrl, null)
                val json = client.service.post(client.mUrl, client.mParams)
                GsonUtil.fromJson<ApiResponse<String>>(
                    json, object : TypeToken<ApiResponse<String>>() {}.type
                )
            }, { prefix ->
                if (!prefix.isNullOrEmpty()) {
                    ApiConfig.fileBaseUrl = prefix
                }
            })
        }
    }

    fun checkIMName() {
        // Reads the current appViewModel value on every call, unlike the lazily captured userInfo
        // field.
        val username = appViewModel.userInfo?.value?.username
        ImHelper.changeName(username)
    }

    fun getIndexMessage() {
        viewModelScope.launch {
            val pairList = mutableListOf<MessageInfo>()
            // Both async blocks are started before either is awaited, so the warning and notice
            // requests run at the same time.
            val deferredYj = async {
                try {
                    val params = ArrayMap<String, Any?>()
                    // The warning query is filtered by department and ID number, and pageSize 1
                    // fetches only the newest item.
                    params["ssdw"] = userInfo?.depart
                    params["sfzh"] = userInfo?.idNumber
                    params["current"] = 1
                    params["pageSize"] = 1
                    val mUrl = "xfsystem/msg/yj"
                    val client = NetWork.restClient(mUrl, params)
                    val json = client.service.post(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<PagerResponse<WarnInfo>>?>(
                        json, object : TypeToken<ApiResponse<PagerResponse<WarnInfo>>?>() {}.type
                    )
                } catch (e: Exception) {
                    // Exceptions are turned into null, so one failed request neither cancels the
                    // other nor stops the merge; a null result adds no entry at all.
                    null
                }
            }
            val deferredTz = async {
                try {
                    val params = ArrayMap<String, Any?>()
                    params["sfzh"] = userInfo?.idNumber
                    params["current"] = 1
                    params["pageSize"] = 1
                    val mUrl = "xfsystem/msg/tz"
                    val client = NetWork.restClient(mUrl, params)
                    val json = client.service.post(client.mUrl, client.mParams)
                    GsonUtil.fromJson<ApiResponse<PagerResponse<TzInfo>>?>(
                        json,
                        object : TypeToken<ApiResponse<PagerResponse<TzInfo>>?>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }
            // Awaiting the warning first keeps its entry ahead of the notice entry in the list.
            val warnPage = deferredYj.await()
            warnPage?.let { apiResponse ->
                if (apiResponse.isSucces() && apiResponse.data?.isEmpty() == false) {
                    val warnInfo = apiResponse.data!!.list[0]
                    val message = MessageInfo()
                    message.id = warnInfo.id
                    message.type = "warning"
                    message.content = warnInfo.yjtsnr
                    message.time = warnInfo.cssj
                    // Any READ_FLAG value other than 1 shows the red point.
                    message.showRedPoint = (warnInfo.READ_FLAG != 1)
                    message.p2pMsag = (false)
                    pairList.add(message)
                } else {
                    val message = MessageInfo()
                    message.type = ("warning")
                    message.content = ("暂无预警")
                    pairList.add(message)
                }
            }
            val tzPage = deferredTz.await()
            tzPage?.let { apiResponse ->
                if (apiResponse.isSucces() && apiResponse.data?.isEmpty() == false) {
                    val tzInfo = apiResponse.data!!.list[0]
                    val message = MessageInfo()
                    message.id = tzInfo.id
                    message.type = "notify"
                    message.content = (tzInfo.msgTitle)
                    message.time = tzInfo.sendTime
                    message.showRedPoint = (tzInfo.READ_FLAG != 1)
                    message.p2pMsag = (false)
                    pairList.add(message)
                } else {
                    val message = MessageInfo()
                    message.type = ("notify")
                    message.content = ("暂无通知")
                    pairList.add(message)
                }
            }
            // The list is published even when empty. It is cached only when non-empty, so if both
            // requests throw, the screen shows nothing but the cache keeps the last good list.
            mMessageInfos.value = pairList
            if (pairList.isNotEmpty()) {
                cacheMain(msgContent = GsonUtil.toJson(pairList))
            }
        }
    }


    val jump = UnPeekLiveData<Int>()

    //获取日常
    fun getDailyAddress(): String {
        // Returns ApiConfig's stored daily page URL as is.
        return ApiConfig.dayJumpPageUrl
    }


    fun getMainCache() {
        // Reads the same keys that cacheMain writes, so the content from the previous session
        // shows at once. Each refresh below later replaces it.
        val mmkv = MMKV.defaultMMKV()
        val bannerJson = mmkv.decodeString("key_main_banner")
        val msgJson = mmkv.decodeString("key_main_msg")
        val funcJson = mmkv.decodeString("key_main_func")
        if (!bannerJson.isNullOrEmpty()) {
            mBannerData.value = GsonUtil.fromJsonToList(bannerJson, BannerBean::class.java)
        }
        if (!msgJson.isNullOrEmpty()) {
            mMessageInfos.value = GsonUtil.fromJsonToList(msgJson, MessageInfo::class.java)
        }
        if (!funcJson.isNullOrEmpty()) {
            mFunctionData.value = GsonUtil.fromJsonToList(funcJson, Functions::class.java)
        }
        // All three refreshes start together and update their LiveData independently, in whatever
        // order their responses arrive.
        listFunction()
        listBanner()
        getIndexMessage()
    }

    // 加载h5
    fun loadH5(): Boolean {
        return true
    }

    //轮播图
    fun listBanner() {
        request({
            val mUrl = "bysystem/app_sys_carousels/all"
            val client = NetWork.restClient(mUrl, null)
            val json = client.service.post(client.mUrl, client.mParams)
            // The server returns plain strings, each wrapped into one BannerBean.
            GsonUtil.fromJson<ApiResponse<List<String>>>(
                json, object : TypeToken<ApiResponse<List<String>>>() {}.type
            )
        }, { list ->
            val banners = mutableListOf<BannerBean>()
            // When data is null, an empty banner list is still published and cached.
            list?.forEach {
                banners.add(BannerBean(it))
            }
            mBannerData.value = banners
            cacheMain(bannerContent = GsonUtil.toJson(banners))
        })
    }

    //功能列表
    fun listFunction(count: Int? = 7) {
        request({
            val params = ArrayMap<String, Any?>()
            params["count"] = count
            val mUrl = "bysystem/resource/app/mostCommonly"
            val client = NetWork.restClient(mUrl, params)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<MutableList<Functions>>>(
                json, object : TypeToken<ApiResponse<MutableList<Functions>>>() {}.type
            )
        }, { list ->
            if (list != null && list.isNotEmpty() && list.size >= 7) {
                if (count == 7) {
                    val title: String = Ktx.app.getString(R.string.common_func_all)
                    val icon = R.drawable.common_fuc_all
                    // The tile uses a local drawable and a string resource rather than server
                    // fields, so it is built on the device.
                    val functions: Functions = Functions("", title, "", 1, icon, 3, "", "", "v", "")
                    list.add(functions)
                }
            }
            // The list, possibly null, is published as returned, with the extra tile included when
            // it was added.
            mFunctionData.value = (list)
            cacheMain(funcContent = GsonUtil.toJson(list))
            // These two calls run only on a successful function list response.
            getPrefix()
            getBodyInfo()
        })
    }

    /**
     * Named defaults let each caller write just its own key. Null or empty arguments are skipped,
     * so an earlier cached value is never overwritten by blank content.
     */
    private fun cacheMain(bannerContent: String? = null, msgContent: String? = null, funcContent: String? = null) {
        if (!bannerContent.isNullOrEmpty()) {
            CacheUtil.toCache(bannerContent, "key_main_banner")
        }
        if (!msgContent.isNullOrEmpty()) {
            CacheUtil.toCache(msgContent, "key_main_msg")
        }
        if (!funcContent.isNullOrEmpty()) {
            CacheUtil.toCache(funcContent, "key_main_func")
        }
    }
}
