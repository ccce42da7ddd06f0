/*
 * Bridges JavaScript calls from an AgentWeb page to native Android actions: web navigation,
 * logout, screen orientation, audio recording, location, QR scanning, photo and video capture, and
 * opening native body-data and equipment screens. WebView invokes @JavascriptInterface methods on
 * a background bridge thread, so most methods switch to currentActivity's UI thread before loading
 * URLs or starting pickers. Results go back to the page through quickCallJs on named JS functions,
 * most often "capturePicBookDelegate". State is shared across calls in a few places. warningId is
 * set by setAlertStatus and later returned by popPreviousPage. The listener set through
 * setAndroidInterFaceListener is notified when the body-info or equipment screens return.
 */
package com.draletec.zhxf.mobile.util.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.draletec.zhxf.core.base.data.TokenStatus
import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger
import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger.currentActivity
import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger.finishCurrentActivity
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.core.util.LogUtils.errorInfo
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.permission.annotation.Permission
import com.draletec.zhxf.core.util.photo.PhotoSelectUtil
import com.draletec.zhxf.core.util.startActivity
import app.net.ApiConfig
import com.draletec.zhxf.mobile.data.model.AppEndpoints
import com.draletec.zhxf.mobile.data.model.RouteParams
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.draletec.zhxf.mobile.ui.common.activity.CameraVideoActivity
import com.draletec.zhxf.mobile.ui.common.activity.QrScanActivity
import com.draletec.zhxf.mobile.ui.common.activity.VideoPlayActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import app.ui.map.MapNavigationHelper
import com.draletec.zhxf.mobile.ui.user.activity.EquipmentActivity
import com.draletec.zhxf.mobile.ui.user.activity.EquipmentBindActivity
import com.draletec.zhxf.mobile.ui.user.activity.UserBodyInfoActivity
import com.draletec.zhxf.mobile.ui.user.activity.UserBodySetActivity
import com.draletec.zhxf.mobile.util.MediaRecordUtil
import com.draletec.zhxf.mobile.util.location.LocationHelper
import app.brilelor.PPUserCache
import com.draletec.zhxf.mobile.util.version.VersionUtil
import com.draletec.zhxf.mobile.util.web.listener.AndroidInterFaceListener
import com.draletec.zhxf.mobile.util.web.model.ChoosePic
import com.just.agentweb.AgentWeb
import org.json.JSONException
import org.json.JSONObject

/**
 * activity and fragment are handed straight to PhotoSelectUtil for picking and taking photos, and
 * a non-null fragment also changes how pushNewPage opens URLs.
 */
class AndroidInterface(
    agentWeb: AgentWeb?,
    activity: FragmentActivity? = null,
    fragment: Fragment? = null
) {
    private var mAgentWeb: AgentWeb? = agentWeb
    private var mActivity: FragmentActivity? = activity
    private var mFragment: Fragment? = fragment
    private var mAndroidInterFaceListener: AndroidInterFaceListener? = null

    /**
     * Read from ConfigCache only on first access. If ConfigCache.instance.endpoints is later
     * replaced, getHttpBaseUrl keeps using the first value.
     */
    private val cacheConfig: AppEndpoints? by lazy {
        ConfigCache.instance.endpoints
    }

    /**
     * 设置拍照，相册解析事件监听
     *
     * @param listener
     */
    fun setAndroidInterFaceListener(listener: AndroidInterFaceListener? = null) {
        // Passing null clears the listener. Every callback uses ?. on it, so nothing is notified
        // in that case.
        mAndroidInterFaceListener = listener
    }

    /**
     * Created on the first photo request and reused by every later picker call.
     */
    private val mPhotoSelectUtil: PhotoSelectUtil by lazy {
        return@lazy PhotoSelectUtil()
    }

    /**
     * A single recorder instance is shared across fetchMediaFromRecord calls, so separate start,
     * pause, resume and stop commands all act on the same recording.
     */
    private val mMediaRecordUtil: MediaRecordUtil by lazy {
        MediaRecordUtil()
    }

    /**
     * h5设置监控状态值
     */
    private var warningId = ""

    /**
     * 打开h5页面
     * @param url h5页面的地址
     */
    @JavascriptInterface
    fun pushNewPage(url: String) {
        errorInfo("pushNewPage is $url")
        // Loading a URL and starting an activity are posted to the UI thread because this bridge
        // method runs off it.
        currentActivity?.runOnUiThread {
            // Inside a fragment the page opens in a new WebViewActivity; otherwise it replaces the
            // current page in this WebView. In both cases url is appended directly to
            // ApiConfig.webBaseUrl with no separator added.
            if (mFragment != null) {
                currentActivity?.apply {
                    this.startActivity(WebViewActivity::class, "EXTRA_URL" to ApiConfig.webBaseUrl + url)
                }
            } else {
                mAgentWeb?.urlLoader?.loadUrl(ApiConfig.webBaseUrl + url)
            }
        }
    }

    /**
     * 后退上一个页面
     */
    @JavascriptInterface
    @SingleClick
    fun popPreviousPage() {
        errorInfo("popPreviousPage")
        currentActivity?.runOnUiThread {
            // back() returns false when the WebView has no history left. Only then does the
            // activity close, returning RESULT_OK with "yjID" set to the last warningId from
            // setAlertStatus, or an empty string if it was never set.
            if (mAgentWeb?.back() == false) {
                val intent = Intent()
                intent.putExtra("yjID", warningId) // putExtra是回传携带参数
                currentActivity?.setResult(Activity.RESULT_OK, intent) //设置结果
                finishCurrentActivity()
            }
        }
    }

    /**
     * 弹出到跟页面
     */
    @JavascriptInterface
    fun popToRootPage() {
        // Closes the current activity directly, without checking WebView history first.
        finishCurrentActivity()
    }

    /**
     * 退出账号
     */
    @JavascriptInterface
    fun logout() {
        currentActivity?.runOnUiThread {
            // Logout runs on the UI thread, unlike logout2, which only posts a status value.
            appViewModel.logout()
        }
    }
    @JavascriptInterface
    fun logout2(message:String) {
        errorInfo("logout2")
        // Reports a 401 TokenStatus carrying the page's message to whatever observes currentToken.
        // postValue is used because this call arrives off the main thread.
        appViewModel.currentToken.postValue(TokenStatus(401,message))
    }

    /**
     * This AppViewModel is constructed directly and lazily, so this bridge owns its own instance
     * rather than sharing one from a ViewModelProvider.
     */
    private val appViewModel by lazy {
        AppViewModel()
    }

    /**
     * 更新App
     */
    @JavascriptInterface
    fun appUpdate() {
        // The check runs against a fixed URL, and the empty listener means the page gets no result
        // back.
        VersionUtil()
            .setCheckListener { }
            .checkVersion("https://updates.example:19898/app/endpoint/version/newest#url_ignore")
    }

    /**
     * 获取Json网络地址
     */
    @JavascriptInterface
    fun getHttpBaseUrl(): String? {
        var result = ""
        cacheConfig?.httpEp?.let {
            result = if (!it.endsWith("zhxfz_api/")) {
                (it.plus("zhxfz_api/"))
            } else {
                it
            }
        }
        errorInfo("getHttpBaseUrl is $result")
        return result
    }

    /**
     * 切换横屏
     */
    @JavascriptInterface
    fun changeOrientation() {
        errorInfo("changeOrientation")
        currentActivity?.apply {
            // Only switches to landscape. Nothing in this class sets the orientation back to
            // portrait.
            if (this.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    /**
     * 录音控制：开始、暂停、继续、结束
     */
    @JavascriptInterface
    @Permission(Manifest.permission.RECORD_AUDIO)
    fun fetchMediaFromRecord(type:String) {
        try {
            // Expects JSON such as {"type":"ks"}. "ks" starts recording, "zt" pauses, "jx" resumes
            // and "js" stops. Any other value sends no command but still re-registers the callback
            // below.
            val obj = JSONObject(type)
            when(obj.getString("type")){
                "ks"->mMediaRecordUtil.startRecord()
                "zt"->mMediaRecordUtil.pauseRecording()
                "jx"->mMediaRecordUtil.resumeRecording()
                "js" -> mMediaRecordUtil.stopRecord()
            }
            // The callback is re-registered on every call, after the command runs. The recorded
            // path is handed to capturePicBookDelegate as a string.
            mMediaRecordUtil.setCallback { path ->
                mAgentWeb?.jsAccessEntrace?.quickCallJs("capturePicBookDelegate", path.toString())
            }
        } catch (e: JSONException) {
            // A malformed body or a missing "type" key lands here, so no command is sent and no
            // callback is registered.
            e.printStackTrace()
        }
    }

    /**
     * 推送到媒体资料页面
     */
    @JavascriptInterface
    @SingleClick
    fun pushToStudyVideoDetailControllerWithId(id: String) {
        try {
            // Both "kcId" and "xxId" are required. getString throws if either is missing, and then
            // nothing is launched.
            val jsonObject = JSONObject(id)
            val kcId = jsonObject.getString("kcId")
            val xxId = jsonObject.getString("xxId")
            // The two ids are passed as EXTRA_STRING and EXTRA_STRING_2, and the result callback
            // is empty, so nothing is sent back to the page.
            currentActivity?.let { activity ->
                ActivityMessenger.startActivityForResult(
                    activity,
                    VideoPlayActivity::class,
                    "EXTRA_STRING" to kcId,
                    "EXTRA_STRING_2" to xxId
                ) { }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 推送到App原生PPScale页面
     */
    @JavascriptInterface
    fun pushToBrileLor() {
        // Without a cached user model the user is first sent to the body setup screen; otherwise
        // the user goes straight to device binding.
        if (PPUserCache.getUserModel() == null) {
            //去初始化
            currentActivity?.startActivity(
                Intent(
                    currentActivity,
                    UserBodySetActivity::class.java
                )
            )
        } else {
            currentActivity?.startActivity(
                Intent(
                    currentActivity,
                    EquipmentBindActivity::class.java
                )
            )
        }
        // Runs in both branches, so the web screen closes right after the native screen is
        // started.
        finishCurrentActivity()
    }

    /**
     * 推送到App原生PPScale编辑资料页面
     */
    @JavascriptInterface
    fun pushToBrileLorEditInfo() {
        currentActivity?.let { activity ->
            ActivityMessenger.startActivityForResult(activity, UserBodyInfoActivity::class) {
                // Lets the host refresh body data once the edit screen returns.
                mAndroidInterFaceListener?.onUpdateBodyInfo()
            }
        }
    }

    /**
     * Exposed to the page but does nothing.
     */
    @JavascriptInterface
    fun monitorBack(s: String?) {}

    /**
     * 推送到App原生PPScale设备管理页面
     */
    @JavascriptInterface
    fun pushToEquipmentManage() {
        // Same user-model check as pushToBrileLor, but this screen stays open. The setup path
        // reports onUpdateBodyInfo and the equipment path reports onEquipmentChange when the
        // launched screen returns.
        if (PPUserCache.getUserModel() == null) {
            currentActivity?.let { activity ->
                ActivityMessenger.startActivityForResult(activity, UserBodySetActivity::class) {
                    mAndroidInterFaceListener?.onUpdateBodyInfo()
                }
            }
        } else {
            currentActivity?.let { activity ->
                ActivityMessenger.startActivityForResult(activity, EquipmentActivity::class) {
                    mAndroidInterFaceListener?.onEquipmentChange()
                }
            }
        }
    }

    @JavascriptInterface
    @Permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun getKQLocation(){
        // The location is sent as its toString() text to kqLocationDelegate. getJWDLocation
        // differs only in the JS function it calls.
        LocationHelper.requestLocation { location ->
            mAgentWeb?.jsAccessEntrace?.quickCallJs("kqLocationDelegate", location.toString())
        }
    }

    @JavascriptInterface
    @Permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun getJWDLocation(){
        // Same request as getKQLocation, answered through jwdLocationDelegate instead.
        LocationHelper.requestLocation { location ->
            mAgentWeb?.jsAccessEntrace?.quickCallJs("jwdLocationDelegate", location.toString())
        }
    }

    /**
     * App版本号
     */
    @JavascriptInterface
    fun getAppVersion(): String? {
        // Returned synchronously to the calling JavaScript as its return value.
        return PackageUtil.getVersionName()
    }

    /**
     * 从网店中扫描二维码
     */
    @JavascriptInterface
    fun scanQrCode(msg: String) {
        // Requires a current activity, because the !! throws when there is none. msg is forwarded
        // as "content", and EXTRA_BOOLEAN is set to true.
        ActivityMessenger.startActivityForResult(
            currentActivity!!,
            QrScanActivity::class,
            "content" to msg,
            "EXTRA_BOOLEAN" to true
        ) { result ->
            // 回传给h5的数据
            val seleteCode = result?.getStringExtra("SeleteCode")
            // seleteCode is null when the scanner returns no result intent or no "SeleteCode"
            // extra, and that null is still passed to the page.
            errorInfo("capturePicBookDelegate$seleteCode")
            // The JS call is posted to the UI thread before it reaches the WebView.
            KtxActivityManger.currentActivity?.runOnUiThread {
                // 告诉H5端选择的页面 h5拍照界面的执行
                mAgentWeb?.jsAccessEntrace?.quickCallJs("capturePicBookDelegate", seleteCode)
            }
        }
    }

    /**
     * 设置监控状态值
     */
    @JavascriptInterface
    fun setAlertStatus(id: String) {
        // Kept only in memory until popPreviousPage returns it as "yjID".
        warningId = id
    }

    /**
     * 打开导航
     */
    @JavascriptInterface
    fun routeParams(content: String) {
        errorInfo("routeParams: $content")
        // lat and lng are nullable and passed through as null when absent, while a missing dz
        // becomes an empty string.
        val routeContent = GsonUtil.fromJson(content, RouteParams::class.java)
        currentActivity?.let {
            it.runOnUiThread {
                MapNavigationHelper().navigate(
                    it,
                    routeContent.lat?.toDouble(),
                    routeContent.lng?.toDouble(),
                    routeContent.dz ?: ""
                )
            }
        }
    }

    /**
     * 从网店获取照片
     */
    @JavascriptInterface
    fun fetchPhotoFromLibrary(msg: String) {
        // The "select_photo" tag is sent back as the first JS argument, ahead of the result, so
        // the page can tell which request produced it.
        val pic = GsonUtil.fromJson(msg, ChoosePic::class.java)
        // 选照片的类型
        pic.localType = "select_photo"
        // 让图片开始去加载；
        currentActivity?.runOnUiThread {
            // imageCount from the page's JSON sets how many images can be chosen.
            mPhotoSelectUtil.selects(mActivity, mFragment, (pic).imageCount, false) { result ->
                mAgentWeb?.jsAccessEntrace?.quickCallJs("capturePicBookDelegate", pic.localType, result.toString())
            }
        }
    }

    /**
     * 从网店拍照获取照片
     */
    @JavascriptInterface
    fun fetchMediaFromCameraZsdk() {
        currentActivity?.runOnUiThread {
            // Takes exactly one photo. Unlike the selects-based methods, it sends the result to
            // the page as a single argument with no type tag.
            mPhotoSelectUtil.take(mActivity, mFragment, 1, false, true) { result ->
                mAgentWeb?.jsAccessEntrace?.quickCallJs("capturePicBookDelegate", result.toString())
            }
        }
    }

    /**
     * 从网店获取照片http
     */
    @JavascriptInterface
    fun fetchMediaFromCamera(msg: String) {
        errorInfo("fetchMediaFromCamera msg is $msg")
        // Follows the same selects flow as fetchPhotoFromLibrary, but tags the result
        // "camera_photo".
        val pic = GsonUtil.fromJson(msg, ChoosePic::class.java)
        // 选照片的类型
        pic.localType = "camera_photo"
        // 让图片开始去加载；
        currentActivity?.runOnUiThread {
            mPhotoSelectUtil.selects(mActivity, mFragment, (pic).imageCount, false) { result ->
                mAgentWeb?.jsAccessEntrace?.quickCallJs("capturePicBookDelegate", pic.localType, result.toString())
            }
        }
    }

    /**
     * 从网店获取照片fdfs
     */
    @JavascriptInterface
    fun fetchMediaFromCameraFdfs(msg: String) {
        // Identical to fetchMediaFromCamera apart from the log line.
        val pic = GsonUtil.fromJson(msg, ChoosePic::class.java)
        // 选照片的类型
        pic.localType = "camera_photo"
        // 让图片开始去加载；
        currentActivity?.runOnUiThread {
            mPhotoSelectUtil.selects(
                mActivity,
                mFragment,
                (pic).imageCount,
                false
            ) { result ->
                mAgentWeb?.jsAccessEntrace?.quickCallJs("capturePicBookDelegate", pic.localType, result.toString())
            }
        }
    }

    @JavascriptInterface
    fun fetchPhotoFromLibraryFdfs(msg: String) {
        // Identical to fetchPhotoFromLibrary, tagged "select_photo".
        val pic = GsonUtil.fromJson(msg, ChoosePic::class.java)
        // 选照片的类型
        pic.localType = "select_photo"
        // 让图片开始去加载；
        currentActivity?.runOnUiThread {
            mPhotoSelectUtil.selects(
                mActivity,
                mFragment,
                (pic).imageCount,
                false
            ) { result ->
                mAgentWeb?.jsAccessEntrace?.quickCallJs("capturePicBookDelegate", pic.localType, result.toString())
            }
        }
    }

    @JavascriptInterface
    fun fetchMediaFromMediaKit() {
        // The page is called only when the recorder returns a "file" extra, so a cancelled
        // recording sends nothing back.
        currentActivity?.let { activity ->
            ActivityMessenger.startActivityForResult(activity, CameraVideoActivity::class) { result ->
                // 录制完成后返回的视频地址
                val file = result?.getStringExtra("file")
                if (file != null) {
                    // 告诉H5端选择的页面 h5拍照界面的执行
                    mAgentWeb?.jsAccessEntrace?.quickCallJs("capturePicBookDelegate", file)
                }
            }
        }
    }
}
