/*
 * Exposes @JavascriptInterface methods that let pages in the X5 WebView reach native features:
 * orientation, logout, photo and camera picking, audio recording, QR scanning, face checks,
 * location, downloads, sharing, maps and page navigation. Arguments from JavaScript are strings or
 * an Int, often JSON, and are parsed with GsonUtil or JSONObject before any work starts. Most
 * calls act on the activity that KtxActivityManger reports as current. UI work is moved onto that
 * activity's main thread with runOnUiThread, because bridge methods run on a background thread.
 * Results that arrive later go through callback objects, many of them built with this instance, or
 * through mAndroidInterFaceListener; warningId is the one piece of page state kept between calls.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.draletec.zhxf.core.base.data.TokenStatus
import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger
import com.draletec.zhxf.core.util.ActivityMessenger
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.core.util.LogUtils
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.core.util.click.SingleClick
import com.draletec.zhxf.core.util.permission.annotation.Permission
import com.draletec.zhxf.core.util.putExtras
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.data.model.AndroidCallJsUserData
import com.draletec.zhxf.mobile.data.model.FaceUserInfo
import com.draletec.zhxf.mobile.data.model.Header
import com.draletec.zhxf.mobile.data.model.RouteParams
import app.net.ApiConfig
import com.draletec.zhxf.mobile.ui.common.activity.CameraVideoActivity
import com.draletec.zhxf.mobile.ui.common.activity.FaceDetectActivity
import com.draletec.zhxf.mobile.ui.common.activity.QrCodeShowActivity
import com.draletec.zhxf.mobile.ui.common.activity.QrScanActivity
import com.draletec.zhxf.mobile.ui.common.activity.VideoPlayActivity
import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity
import app.ui.map.MapNavigationHelper
import com.draletec.zhxf.mobile.ui.user.activity.EquipmentActivity
import com.draletec.zhxf.mobile.ui.user.activity.EquipmentBindActivity
import com.draletec.zhxf.mobile.ui.user.activity.UserBodyInfoActivity
import com.draletec.zhxf.mobile.ui.user.activity.UserBodySetActivity
import app.common.PhoneUtil
import app.common.location.CoordinateConverter
import app.brilelor.PPUserCache
import com.draletec.zhxf.mobile.util.version.VersionUtil
import com.draletec.zhxf.mobile.util.web.AndroidInterfaceAppUpdate1
import com.draletec.zhxf.mobile.util.web.AndroidInterfaceAppViewModel2
import com.draletec.zhxf.mobile.util.web.AndroidInterfaceCacheConfig2
import com.draletec.zhxf.mobile.util.web.listener.AndroidInterFaceListener
import com.draletec.zhxf.mobile.util.web.model.ChoosePic
import org.json.JSONException
import org.json.JSONObject

/**
 * 定义android与js调用的方法
 *
 */
class AndroidInterface(
    myAgentWebX5: MyAgentWebX5?,
    activity: FragmentActivity? = null,
    fragment: Fragment? = null
) {

    /**
     * 持有WebView对象用于动态执行JS
     */
    var mMyAgentWebX5: MyAgentWebX5? = myAgentWebX5

    /**
     * 持有Activity引用
     */
    var mActivity: FragmentActivity? = activity

    /**
     * Optional host fragment, passed with mActivity to the photo helper; while it is non-null,
     * pushNewPage opens a new WebViewActivity instead of loading in place.
     */
    private var mFragment: Fragment? = fragment

    /**
     * Receives native results for the host, such as the single photo from
     * fetchMediaFromCameraZsdk; stays null until setAndroidInterFaceListener is called, and calls
     * on it are skipped while it is null.
     */
    var mAndroidInterFaceListener: AndroidInterFaceListener? = null
    /**
     * These helpers are created lazily, so a page that never calls the matching bridge method
     * never builds them.
     */
    private val mPhotoSelectUtil by lazy { PhotoSelectUtilFactory() }
    private val mMediaRecordUtil by lazy { MediaRecordUtilFactory() }
    private val mShareDialog by lazy { ShareDialogFactory() }
    private val mDownLoadUtil by lazy { DownLoadUtilFactory() }
    /**
     * Internal, so other code in the module can reach it; it is built from the constructor
     * arguments activity and fragment, so later changes to mActivity or mFragment do not affect
     * it.
     */
    internal val mDownLoadDialog by lazy { DownLoadDialogFactory(activity, fragment)() }
    private val cacheConfig by lazy { AndroidInterfaceCacheConfig2() }

    /**
     * 当前“预警信息弹窗”id
     */
    private var warningId = ""

    /**
     * 持有activity级别viewModel
     */
    private val appViewModel by lazy { AndroidInterfaceAppViewModel2() }

    /**
     * 改变横竖屏
     */
    @JavascriptInterface
    fun changeOrientation() {
        LogUtils.errorInfo("changeOrientation")
        // requestedOrientation is written only when it differs, so repeated calls from the page
        // leave the activity untouched; nothing happens when no activity is current.
        KtxActivityManger.getCurrentActivity()?.let {
            if (it.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * 改变横竖屏
     */
    @JavascriptInterface
    fun changeOrientationPortrait() {
        LogUtils.errorInfo("changeOrientationPortrait")
        // Same pattern as changeOrientation, targeting portrait instead of landscape.
        KtxActivityManger.getCurrentActivity()?.let {
            if (it.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    /**app更新
     */
    @JavascriptInterface
    fun appUpdate() {
        // A new checker is built on every call, and AndroidInterfaceAppUpdate1 receives the
        // outcome of the version check.
        VersionUtil()
            .setCheckListener(AndroidInterfaceAppUpdate1())
            .checkVersion("https://update.example:19898/app/endpoint/version/newest#url_ignore")
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    fun logout() {
        LogUtils.errorInfo("logout")
        // The logout runs on the current activity's UI thread; if no activity is current, the call
        // does nothing.
        KtxActivityManger.getCurrentActivity()?.run {
            runOnUiThread {
                appViewModel.logout()
            }
        }
    }

    /**
     * 以401状态通知登录失效
     * @param message 提示信息
     */
    @JavascriptInterface
    fun logout2(message: String) {
        LogUtils.errorInfo("logout2")
        // postValue is the LiveData method for setting a value off the main thread, so observers
        // of currentToken receive a TokenStatus with code 401 and the page's message.
        appViewModel.currentToken.postValue(TokenStatus(401, message))
    }

    /**
     * 从手机相册中选择图片
     * @param msg 请求参数，包含选择的图片数量
     */
    @JavascriptInterface
    fun fetchPhotoFromLibrary(msg: String) {
        //上传具体类型
        val json = msg
        // ChoosePic supplies imageCount; localType is then set here whatever the JSON held,
        // marking the request as 'select_photo', while the camera variants use 'camera_photo'.
        val gson = GsonUtil.fromJson(json, ChoosePic::class.java)
        gson.localType = "select_photo"
        KtxActivityManger.getCurrentActivity()?.run {
            runOnUiThread {
                // take is called with the flags false, false; fetchMediaFromCameraZsdk uses the
                // same helper with a count of 1 and false, true.
                mPhotoSelectUtil.take(
                    mActivity,
                    mFragment,
                    gson.imageCount,
                    false,
                    false,
                    lisenter = PhotoFromLibrarySelectCallback(this@AndroidInterface, gson)
                )
            }
        }

    }

    /**
     * 从手机相册中选择图片
     * @param msg 请求参数，包含选择的图片数量
     */
    @JavascriptInterface
    fun fetchPhotoFromLibraryFdfs(msg: String) {
        //上传具体类型
        val json = msg
        val gson = GsonUtil.fromJson(json, ChoosePic::class.java)
        gson.localType = "select_photo"
        KtxActivityManger.getCurrentActivity()?.run {
            runOnUiThread {
                // Differs from fetchPhotoFromLibrary in calling selects rather than take and in
                // handing the result to PhotoFromLibraryFdfsSelectCallback.
                mPhotoSelectUtil.selects(
                    mActivity,
                    mFragment,
                    gson.imageCount,
                    false,
                    PhotoFromLibraryFdfsSelectCallback(this@AndroidInterface, gson)
                )
            }
        }
    }

    /**
     * 从相机中选择图片或视频
     *
     * @param msg 请求参数，包含选择的图片数量
     */
    @JavascriptInterface
    fun fetchMediaFromCamera(msg: String) {
        // The raw message is logged before parsing.
        LogUtils.errorInfo("fetchMediaFromCamera msg is $msg")
        val json = msg
        val gson = GsonUtil.fromJson(json, ChoosePic::class.java)
        gson.localType = "camera_photo"
        KtxActivityManger.getCurrentActivity()?.run {
            runOnUiThread {
                // Calls selects but routes the result through PhotoFromLibrarySelectCallback, the
                // same callback class fetchPhotoFromLibrary uses, carrying the 'camera_photo'
                // request.
                mPhotoSelectUtil.selects(
                    mActivity,
                    mFragment,
                    gson.imageCount,
                    false,
                    PhotoFromLibrarySelectCallback(this@AndroidInterface, gson)
                )
            }
        }

    }

    /**
     * 从相机中选择图片或视频
     *
     * @param msg 请求参数，包含选择的图片数量
     */
    @JavascriptInterface
    fun fetchMediaFromCameraFdfs(msg: String) {
        val json = msg
        val gson = GsonUtil.fromJson(json, ChoosePic::class.java)
        // Apart from this localType, the request is identical to fetchPhotoFromLibraryFdfs.
        gson.localType = "camera_photo"
        KtxActivityManger.getCurrentActivity()?.run {
            runOnUiThread {
                mPhotoSelectUtil.selects(
                    mActivity,
                    mFragment,
                    gson.imageCount,
                    false,
                    PhotoFromLibraryFdfsSelectCallback(this@AndroidInterface, gson)
                )
            }
        }
    }

    /**
     * 从相机中拍摄一张图片
     */
    @JavascriptInterface
    fun fetchMediaFromCameraZsdk() {
        KtxActivityManger.getCurrentActivity()?.run {
            runOnUiThread {
                // Requests exactly one image; the listener forwards the result to
                // mAndroidInterFaceListener.tackPhoto only when both the result and the listener
                // are non-null, and drops it otherwise.
                mPhotoSelectUtil.take(
                    mActivity,
                    mFragment,
                    1,
                    false,
                    true,
                    lisenter = { it?.let { uris -> mAndroidInterFaceListener?.tackPhoto(uris) } }
                )
            }
        }
    }

    /**
     * 开始、暂停、继续、结束音频录制 type: ks(开始) zt(暂停) js(结束) jx(继续)
     * @param type 请求参数，json中的type字段为操作类型
     */
    @JavascriptInterface
    @Permission(Manifest.permission.RECORD_AUDIO)
    fun fetchMediaFromRecord(type: String) {
        try {
            // The argument is a JSON object whose type field picks the action; malformed JSON or a
            // missing field raises JSONException, which is only printed, so the page gets no
            // reply.
            val jsonObj = JSONObject(type)
            val recordType = jsonObj.getString("type")
            // A type string outside ks, jx, zt and js matches no branch, so no recording action
            // runs, but the callback below is still assigned.
            when (recordType) {
                "ks" -> {
                    mMediaRecordUtil.startRecord()
                }
                "jx" -> {
                    mMediaRecordUtil.resumeRecording()
                }
                "zt" -> {
                    mMediaRecordUtil.pauseRecording()
                }
                "js" -> {
                    mMediaRecordUtil.stopRecord()
                }
            }
            // For every parsed request the callback is assigned after the action; for example,
            // 'ks' first starts recording and then sets MediaRecordCallback.
            mMediaRecordUtil.setCallback(MediaRecordCallback(this@AndroidInterface))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun fetchMediaFromMediaKit() {
        KtxActivityManger.getCurrentActivity()?.run {
            // ActivityMessenger hands the returned data to this lambda, which passes it on to
            // MediaKitResult together with this instance.
            ActivityMessenger.startActivityForResult(this, Intent(this, CameraVideoActivity::class.java)) { fm, ghost ->
                MediaKitResult(fm, ghost, this@AndroidInterface)
            }
        }
    }

    /**
     * 二维码扫描
     */
    @JavascriptInterface
    fun scanQrCode(msg: String) {
        KtxActivityManger.getCurrentActivity()!!.run {
            // The page's message is passed through unparsed as the 'content' extra, with
            // 'EXTRA_BOOLEAN' set to true.
            ActivityMessenger.startActivityForResult(
                this,
                Intent(this, QrScanActivity::class.java).putExtras(
                Pair("content", msg),
                Pair("EXTRA_BOOLEAN", true))
            ) { fm, ghost ->
                ScanQrCodeResultCallback(fm, ghost, this@AndroidInterface)
            }
        }
    }

    /**
     * 人脸比对
     */
    @JavascriptInterface
    fun faceComparison(mFaceUserInfo: String) {
        // The argument is a JSON array of FaceUserInfo, and the parsed list reaches
        // FaceDetectActivity as 'EXTRA_DATA'.
        val list = GsonUtil.fromJsonToList(mFaceUserInfo, FaceUserInfo::class.java)
        KtxActivityManger.getCurrentActivity()?.apply {
            ActivityMessenger.startActivityForResult(this, Intent(this, FaceDetectActivity::class.java).putExtras(Pair("EXTRA_DATA", list))) { fm, ghost ->
                FaceComparisonResult(fm, ghost, this@AndroidInterface)
            }
        }
    }

    /**
     * 人脸检测
     */
    @JavascriptInterface
    fun faceDetect(faceNum: Int) {
        LogUtils.errorInfo("faceDetect")
        KtxActivityManger.getCurrentActivity()?.apply {
            // Opens the same FaceDetectActivity as faceComparison, but passes the face count as
            // 'EXTRA_INT' and handles the result with FaceDetectResult.
            ActivityMessenger.startActivityForResult(this, Intent(this, FaceDetectActivity::class.java).putExtras(Pair("EXTRA_INT", faceNum))) { fm, ghost ->
                FaceDetectResult(fm, ghost, this@AndroidInterface)
            }
        }
    }

    /**
     * 获取app当前版本名
     */
    @JavascriptInterface
    fun getAppVersion(): String? {
        // Returned synchronously to JavaScript, and may be null.
        return PackageUtil.getVersionName()
    }

    /**
     * 保存当前预警信息id
     */
    @JavascriptInterface
    fun setAlertStatus(id: String) {
        // Overwrites any earlier id; popPreviousPage sends the latest one back as 'yjID' when it
        // closes the page, or an empty string if none was set.
        warningId = id
    }


    /**
     * 获取用户当前经纬度，结果通过回调返回
     */
    @JavascriptInterface
    @Permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun getJWDLocation() {
        LogUtils.errorInfo("getJWDLocation")
        // Returns at once; the location reaches the page later through JWDLocationCallback.
        CoordinateConverter.locate(JWDLocationCallback(this@AndroidInterface))
    }

    /**
     * 获取考勤所需的当前位置，结果通过回调返回
     */
    @JavascriptInterface
    @Permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun getKQLocation() {
        LogUtils.errorInfo("getKQLocation")
        // Same locate call as getJWDLocation; only the callback class differs.
        CoordinateConverter.locate(KQLocationCallback(this@AndroidInterface))
    }

    /**
     * 向网页提供登录头信息、用户信息和版本信息
     */
    @JavascriptInterface
    fun getInfoFromNative(): String {
        LogUtils.errorInfo("getInfoFromNative")
        // Each header field is null when no token value is held.
        val header = Header(
            appViewModel.userToken.value?.bytoken,
            appViewModel.userToken.value?.byunit,
            appViewModel.userToken.value?.authorization
        )
        val userInfo = appViewModel.userInfo.value
        // Copies unit.jglx into dwLx on the object the LiveData holds, so the stored user info
        // changes too; when userInfo is null, nothing is copied and null is sent.
        userInfo?.dwLx = appViewModel.userInfo.value?.unit?.jglx
        val androidCallJsUserData = AndroidCallJsUserData(
            header,
            userInfo,
            PackageUtil.getVersionCode().toString(),
            PackageUtil.getVersionName()
        )
        // The header, user info, version code and version name go back as one JSON string.
        return GsonUtil.toJson(androidCallJsUserData)
    }


    /**
     * 设置回调监听
     */
    fun setAndroidInterFaceListener(listener: AndroidInterFaceListener? = null) {
        // Calling with no argument clears the listener.
        mAndroidInterFaceListener = listener
    }

    @JavascriptInterface
    @Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun viewOffice(url: String?) {
        LogUtils.errorInfo("viewOffice is $url")
        // Null or empty URLs are ignored; otherwise download progress is reported to
        // ViewOfficeProgressListener.
        if (url == null || url.length == 0) return
        mDownLoadUtil.downLoadUrl(url, ViewOfficeProgressListener(this@AndroidInterface))
    }

    /**
     * 下载文件
     */
    @JavascriptInterface
    @Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun downloadFile(url: String) {
        LogUtils.errorInfo("downloadFile")
        // Unlike viewOffice, the URL is not checked for emptiness, and DownloadFileCallback is
        // built without this instance.
        mDownLoadUtil.downLoadUrl(url, DownloadFileCallback())
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    fun callPhone(phone: String) {
        LogUtils.errorInfo("callPhone")
        // The number is handed to PhoneUtil unchanged.
        PhoneUtil.dialNumber(phone)
    }

    /**复制
     */
    @JavascriptInterface
    fun copyContent(content: String) {
        LogUtils.errorInfo("copyContent")
        PhoneUtil.copyText(content)
    }


    @JavascriptInterface
    fun doShare(title: String, content: String, url: String) {
        LogUtils.errorInfo("doShare")
        // Uses mActivity when it is set, otherwise the fragment's activity; requireActivity throws
        // if the fragment is detached, and the !! throws if both are null.
        mShareDialog.show(mActivity ?: mFragment!!.requireActivity(), title, content, url)
    }


    /**展示二维码
     */
    @JavascriptInterface
    fun transQrCode(content: String,  unitName: String) {
      KtxActivityManger.getCurrentActivity()?.apply {
          // content becomes 'EXTRA_STRING' and unitName becomes 'EXTRA_DATA' for
          // QrCodeShowActivity.
          startActivity(this, QrCodeShowActivity::class, Pair("EXTRA_STRING", content), Pair("EXTRA_DATA", unitName))
      }
    }
    /**
     * 跳转详情控制器
     */
    @SingleClick
    @JavascriptInterface
    fun pushToStudyVideoDetailControllerWithId(id: String) {
        try {
            // The argument is JSON carrying kcId and xxId, and xxId is passed as 'EXTRA_STRING_2';
            // missing keys or bad JSON are only printed.
            val jsonObject = JSONObject(id)
            val kcId = jsonObject.getString("kcId")
            val zhId = jsonObject.getString("xxId")
            KtxActivityManger.getCurrentActivity()?.apply {
                ActivityMessenger.startActivityForResult(
                    this,
                    Intent(this, VideoPlayActivity::class.java).putExtras(
                    Pair("EXTRA_STRING", kcId),
                    Pair("EXTRA_STRING_2", zhId))
                ) { fm, ghost ->
                    PushToStudyVideoDetailResult(fm, ghost, this@AndroidInterface)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    fun popToRootPage() {
        // Finishes whichever activity KtxActivityManger reports as current.
        KtxActivityManger.finishCurrentActivity()
    }

    /**
     * 返回上一页，网页无法后退时关闭当前页面
     */
    @SingleClick
    @JavascriptInterface
    fun popPreviousPage() {
        LogUtils.errorInfo("popPreviousPage")
        KtxActivityManger.getCurrentActivity()?.run {
            runOnUiThread {
                // canGoBack and goBack touch the WebView, so they run inside runOnUiThread.
                // Because the check compares with false, a null agent or WebView gives null, which
                // takes the else branch, where goBack then does nothing.
                if (mMyAgentWebX5?.mWebView?.canGoBack() == false) {
                    val intentBack = Intent()
                    // The caller of this activity receives warningId as 'yjID' with RESULT_OK;
                    // setResult has to come before finish for the result to be delivered.
                    intentBack.putExtra("yjID", warningId)
                    KtxActivityManger.getCurrentActivity()?.run{
                        this.setResult(Activity.RESULT_OK, intentBack)
                    }
                    KtxActivityManger.finishCurrentActivity()
                } else mMyAgentWebX5?.mWebView?.goBack()
            }
        }
    }

    /**
     * 打开新页面
     */
    @JavascriptInterface
    fun pushNewPage(url: String) {
        LogUtils.errorInfo("pushNewPage is $url")
        KtxActivityManger.getCurrentActivity()?.let {
            // Relative paths are prefixed with ApiConfig.webBaseUrl, so 'page/list' becomes
            // webBaseUrl followed by 'page/list'; anything starting with 'http', including
            // 'https', is kept as given.
            val pageUrl = if (url.startsWith("http")) url else ApiConfig.webBaseUrl + url
            it.runOnUiThread {
                // Inside a fragment, or when the raw url contains 'showNavBar', a new
                // WebViewActivity opens; otherwise the current WebView loads the page in place.
                when {
                    mFragment != null -> {
                        KtxActivityManger.getCurrentActivity()?.apply {
                            startActivity(this, WebViewActivity::class, Pair("EXTRA_URL", pageUrl))
                        }
                    }
                    url.contains("showNavBar") -> {
                        KtxActivityManger.getCurrentActivity()?.apply {
                            startActivity(this, WebViewActivity::class, Pair("EXTRA_URL", pageUrl))
                        }
                    }
                    else -> mMyAgentWebX5?.mWebView?.loadUrl(pageUrl)
                }
            }
        }
    }


    @JavascriptInterface
    fun monitorBack(whether: String?) {
    }

    /**
     * 获取接口基础地址，确保以zhxfz_api/结尾
     */
    @JavascriptInterface
    fun getHttpBaseUrl(): String? {
        // Returns an empty string when httpEp is null. No slash is inserted, so 'base/' becomes
        // 'base/zhxfz_api/', 'base' becomes 'basezhxfz_api/', and a value already ending in
        // 'zhxfz_api/' is returned unchanged.
        var httpUrl = ""
        cacheConfig?.let {
            it.httpEp?.let { url ->
                httpUrl = if (!url.endsWith("zhxfz_api/")) "${url}zhxfz_api/" else url
            }
        }
        LogUtils.errorInfo("getHttpBaseUrl is $httpUrl")
        return httpUrl
    }

    /**
     * 打开地图导航
     */
    @JavascriptInterface
    fun routeParams(content: String) {
        LogUtils.errorInfo("routeParams: $content")
        // lat and lng become null when absent and a missing dz becomes an empty string; the
        // chooser is then shown on the UI thread.
        val params = GsonUtil.fromJson(content, RouteParams::class.java)
        KtxActivityManger.getCurrentActivity()?.apply {
            runOnUiThread {
                val navigationHelper = MapNavigationHelper()
                navigationHelper.showMapChooser(this, params.lat?.toDouble(), params.lng?.toDouble(),params.dz?:"")
            }
        }


    }

    /**
     * 未设置个人信息时进入设置页面，否则进入设备绑定页面，并关闭当前页面
     */
    @JavascriptInterface
    fun pushToBrileLor() {
        // Without a cached user model the user is sent to UserBodySetActivity, otherwise to
        // EquipmentBindActivity.
        if (PPUserCache.getUserModel() == null) {
            KtxActivityManger.getCurrentActivity()?.apply {
                this.startActivity(
                    Intent(KtxActivityManger.getCurrentActivity(), UserBodySetActivity::class.java)
                )
            }
        } else {
            KtxActivityManger.getCurrentActivity()?.apply {
                startActivity(
                    Intent(
                        KtxActivityManger.getCurrentActivity(),
                        EquipmentBindActivity::class.java
                    )
                )
            }
        }
        // Runs after either start call, so the new screen is launched from the activity being
        // closed.
        KtxActivityManger.finishCurrentActivity()
    }

    @JavascriptInterface
    fun pushToBrileLorEditInfo() {
        KtxActivityManger.getCurrentActivity()?.apply {
            // The edit screen's result is handled by PushToBrileLorEditInfoResult, and unlike
            // pushToBrileLor the current page stays open.
            ActivityMessenger.startActivityForResult(this, Intent(this, UserBodyInfoActivity::class.java)) { fm, ghost ->
                PushToBrileLorEditInfoResult(fm, ghost, this@AndroidInterface)
            }
        }
    }

    /**
     * 到设备管理主界面
     */
    @JavascriptInterface
    fun pushToEquipmentManage() {
        // Same cached-model check as pushToBrileLor, but both targets are started for a result and
        // the current page stays open; each target has its own result class.
        if (PPUserCache.getUserModel() == null) {
            KtxActivityManger.getCurrentActivity()?.apply {
                ActivityMessenger.startActivityForResult(this, Intent(this, UserBodySetActivity::class.java)) { fm, ghost ->
                    PushToEquipmentManageResult1(fm, ghost, this@AndroidInterface)
                }
            }


        } else {
            KtxActivityManger.getCurrentActivity()?.apply {
                ActivityMessenger.startActivityForResult(this, Intent(this, EquipmentActivity::class.java)) { fm, ghost ->
                    PushToEquipmentManageResult2(fm, ghost, this@AndroidInterface)
                }
            }
        }
    }
}
