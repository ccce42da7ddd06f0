/*
 * A shared view-model base that sends form-style requests through requestNet and publishes parsed
 * results into UnPeekLiveData fields, and also runs a countdown that ticks every second. Each
 * request builds a parameter map and gets a client from NetWork.restClient for a relative path. It
 * then posts the map, or sends a multipart upload when files are present, and parses the JSON into
 * ApiResponse with a Gson TypeToken. The uploads read the department from the global AppViewModel.
 * startTime and stopTime share the single countDownTimer field, and the timer writes the remaining
 * seconds into codeTime.
 */
package com.draletec.zhxf.mobile.ui.common.viewmodel

import android.os.CountDownTimer
import app.util.createEmptyParams
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlin.math.roundToInt

open class CommonViewModel : BaseViewModel() {
    /**
     * Holds at most one timer; startTime and stopTime always cancel the old one before dropping
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    val codeTime = UnPeekLiveData<Int>()
    /**
     * Lazy, so the Application cast runs only on first access, which the upload methods cause; it
     * throws NullPointerException when the app is not a BaseApp.
     */
    protected val appViewModel: AppViewModel by lazy {
        // 全局的AppViewModel由BaseApp提供
        val baseApp = Ktx.app as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        baseApp.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * Shared by upLoadFile and upLoadFile2, so an observer cannot tell which call produced a
     * value.
     */
    val uploadData = UnPeekLiveData<String>()
    fun upLoadFile(type: String, upFiles: List<File>, fileName: String = "files") {
        val requestMap = createEmptyParams()
        // Becomes null when no user info has been loaded yet.
        requestMap["depart"] = appViewModel.userInfo.value?.depart
        requestMap["type"] = type
        requestNet({
            // The files are attached under the part name given by fileName, which defaults to
            // "files".
            val client = NetWork.restClient("zhxfz_api/app/fdfsUpload", requestMap, filename = fileName, fileList = upFiles)
            // 有文件时以分段上传，否则普通post
            val json = if (!client.listFile.isNullOrEmpty()) {
                client.service.upload(client.mUrl, client.mParams, client.parts)
            } else {
                client.service.post(client.mUrl, client.mParams)
            }
            // The anonymous TypeToken subclass keeps the generic argument, so Gson parses the data
            // field as String.
            GsonUtil.fromJson<ApiResponse<String>>(json, object : TypeToken<ApiResponse<String>>() {}.type)
        }, uploadData)
    }

    /**
     * Private and not read in this class; it only receives the result of sendPoint.
     */
    private val sendPointData = UnPeekLiveData<Boolean>()
    /**
     * type may be passed as null explicitly, and that null is then stored in the map.
     */
    fun sendPoint(content: String, type: String? = "APP_COMM_FUNC") {
        val requestMap = createEmptyParams()
        requestMap["content"] = content
        requestMap["type"] = type

        requestNet({
            val client = NetWork.restClient("bysystem/resource/buriedPoint", requestMap)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<Boolean>>(json, object : TypeToken<ApiResponse<Boolean>>() {}.type)
        }, sendPointData, false)
    }


    /**
     * Same flow as upLoadFile but against the fdfsUploadFiles path, with results going into the
     * same uploadData.
     */
    fun upLoadFile2(type: String, upFiles: List<File>, fileName: String = "files") {
        val requestMap = createEmptyParams()
        requestMap["depart"] = appViewModel.userInfo.value?.depart
        requestMap["type"] = type
        requestNet({
            val client = NetWork.restClient("zhxfz_api/app/fdfsUploadFiles", requestMap, filename = fileName, fileList = upFiles)
            // 有文件时以分段上传，否则普通post
            val json = if (!client.listFile.isNullOrEmpty()) {
                client.service.upload(client.mUrl, client.mParams, client.parts)
            } else {
                client.service.post(client.mUrl, client.mParams)
            }
            GsonUtil.fromJson<ApiResponse<String>>(json, object : TypeToken<ApiResponse<String>>() {}.type)
        }, uploadData)
    }

    /**
     * 获取字典接口（通过lxdm）
     */
    inline fun <reified T> listDictionary(type: String, data: UnPeekLiveData<T>) {
        //参数
        val requestMap = createEmptyParams()
        requestMap["lxdm"] = type

        requestNet({
            //请求url、请求参数
            val client = NetWork.restClient("zhxfz_api/sys/param/findAllByLxdmAndMc", requestMap)
            val json = client.service.post(client.mUrl, client.mParams)
            // inline with reified T lets the TypeToken capture the caller's real type, for example
            // a List of some item class, which an erased generic parameter could not.
            GsonUtil.fromJson<ApiResponse<T>>(json, object : TypeToken<ApiResponse<T>>() {}.type)
        }, data)
    }

    //字典请求
    inline fun <reified T> listDictionary2(type: String, data: UnPeekLiveData<T>) {
        //参数
        val requestMap = createEmptyParams()
        requestMap["lxdm"] = type

        requestNet({
            //请求url、请求参数
            val client = NetWork.restClient("zhxfz_api/sys/param/getAllJlParams", requestMap)
            // Same request shape as listDictionary; only the endpoint path differs.
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<T>>(json, object : TypeToken<ApiResponse<T>>() {}.type)
        }, data)
    }


    /**
     * 获取全部字典（通过lxdm）
     */
    inline fun <reified T> listDictionary3(type: String, data: UnPeekLiveData<T>) {
        //参数
        val requestMap = createEmptyParams()
        requestMap["lxdm"] = type
        requestNet({
            //请求url、请求参数
            val client = NetWork.restClient("zhxfz_api/sys/param/all", requestMap)
            // Same request shape as listDictionary; only the endpoint path differs.
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<T>>(json, object : TypeToken<ApiResponse<T>>() {}.type)
        }, data)
    }


    /**
     *  @param time 倒计时总时间
     */
    fun startTime(time: Long = 60000) {
        // Cancelling first keeps two timers from writing codeTime at once, so a second call
        // restarts from the full time.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        countDownTimer = null
        // The timer gets this view model so its callbacks can write codeTime.
        countDownTimer = CodeCountDownTimer(time, this)
        countDownTimer?.start()
    }

    fun stopTime() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        // cancel does not call onFinish, so codeTime keeps its last tick value rather than
        // dropping to 0.
        countDownTimer = null
    }

    override fun onCleared() {
        super.onCleared()
        stopTime()
    }

    //继承了CountDownTimer的内部类
    internal class CodeCountDownTimer(private val time: Long, private val model: CommonViewModel) : CountDownTimer(time, 1000) {
        // 每过1s回调一次剩余秒数
        override fun onTick(millisUntilFinished: Long) {
            // Rounds to the nearest second, so a tick at 59998 ms shows 60, not 59, and one at
            // 1001 ms shows 1.
            val s = (millisUntilFinished / 1000.toDouble()).roundToInt()
            model.codeTime.value = s
        }

        override fun onFinish() {
            // 倒计时结束，剩余时间置为0
            model.codeTime.value = 0
        }
    }
}
