/*
 * Sends video-course requests through the shared request helpers and publishes the results to
 * UnPeekLiveData fields that the UI observes. getVideDetail fetches a course detail, maps it into
 * a CommonVideoDetail and posts it to mVideoInfo. recordKt and recordWeb save learning records and
 * publish the reply to updateRecordData, and updateWatch posts a count update into mWatchTime.
 * Each call builds an ArrayMap of parameters, posts it through NetWork.restClient and parses the
 * JSON reply with GsonUtil into an ApiResponse.
 */
package com.draletec.zhxf.mobile.ui.common.viewmodel

import android.util.ArrayMap
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.CommonVideoDetail
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.data.model.VideoDetail
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class VideoViewModel : BaseViewModel() {

    // Application-wide view model, only available when the Application extends BaseApp
    private val appViewModel: AppViewModel by lazy {
        // Throws NullPointerException on first access when the Application is not a BaseApp, so
        // any call that reads userInfo needs a BaseApp application.
        val app = Ktx.app as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * Read once on first access and never refreshed, so later changes to appViewModel.userInfo are
     * not seen here. A null user sends a null userId.
     */
    private val userInfo: UserInfo? by lazy {
        appViewModel.userInfo.value
    }

    val mVideoInfo = UnPeekLiveData<CommonVideoDetail>()
    val mWatchTime = UnPeekLiveData<String>()
    val updateRecordData = UnPeekLiveData<String?>()

    fun recordKt(coursewareId: String?, comp: String?) {
        val map = ArrayMap<String, Any?>().apply {
            put("coursewareId", coursewareId)
            put("userId", userInfo?.idNumber)
            put("comp", comp)
        }
        // The parsed response is delivered to updateRecordData, the same LiveData that recordWeb
        // uses, so observers cannot tell which call produced a value.
        requestNet({
            val client = NetWork.restClient("zhxfz_api/xxpx/courseware/xxjl/save", map)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<String?>>(json, object : TypeToken<ApiResponse<String?>>() {}.type)
        }, updateRecordData, false, false)
    }

    fun getVideDetail(id: String?, xxId: String?) {
        request({
            val map = ArrayMap<String, Any?>().apply {
                put("id", id)
            }
            val client = NetWork.restClient("zhxfz_api/xlkt/kc/detail", map)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<VideoDetail>>(json, object : TypeToken<ApiResponse<VideoDetail>>() {}.type)
        }, {
            // A null payload leaves mVideoInfo unchanged.
            it?.let { data ->
                mVideoInfo.value = CommonVideoDetail().apply {
                    this.xxid = xxId
                    this.url = data.url
                    name = data.mc
                    createTime = data.cjsj
                    watchTime = data.ydl.toInt()
                    this.id = data.id
                    // This writes xxId back onto the fetched VideoDetail as well as the new
                    // object.
                    data.xxid = xxId
                    // When kcwjUrl holds JSON, its name and url replace the values set above.
                    // JSONObject or getString throws if the text is not an object with both keys.
                    if (!data.kcwjUrl.isNullOrEmpty()) {
                        val json = JSONObject(data.kcwjUrl)
                        name = json.getString("name")
                        url = json.getString("url")
                    }
                }
            }
        }, isShowDialog = true)
    }

    fun updateWatch(id: String?) {
        val map = ArrayMap<String, Any?>().apply {
            put("id", id)
        }
        requestNet({
            val client = NetWork.restClient("zhxfz_api/xxpx/courseware/updateCount", map)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<String>>(json, object : TypeToken<ApiResponse<String>>() {}.type)
        }, mWatchTime, false, false)
    }

    fun recordWeb(
        dateTime: String,
        dqjd: String,
        kcId: String?,
        xxId: String?,
        viewDateTime: String
    ) {
        val map = ArrayMap<String, Any?>().apply {
            put("dateTime", dateTime)
            put("dqjd", dqjd)
            put("kcId", kcId)
            // The xxId argument is sent under the learnTaskId key.
            put("learnTaskId", xxId)
            put("viewDateTime", viewDateTime)
        }
        requestNet({
            val client = NetWork.restClient("zhxfz_api/xlkt/kc/xxjl/save", map)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<String?>>(json, object : TypeToken<ApiResponse<String?>>() {}.type)
        }, updateRecordData, false, false)
    }
}
