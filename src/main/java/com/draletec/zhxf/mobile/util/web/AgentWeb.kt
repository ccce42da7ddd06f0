/*
 * Embeds a JavaScript-enabled web page in an activity or fragment and relays data both ways
 * between the page and native code. Either init builds the wrapped web view, applies its settings,
 * registers an AndroidInterface under the name "native", loads the URL and then subscribes to the
 * upload results of the WebViewModel. Page requests come back through the AndroidInterFaceListener
 * callbacks, which compress files and upload them through the view model. Each upload result, QR
 * scan or location is pushed back into the page through JsCallMethod.setWebParam.
 */
package com.draletec.zhxf.mobile.util.web

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger
import com.draletec.zhxf.core.util.DateUtil
import com.draletec.zhxf.core.util.FileCompress
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.core.util.LogUtils
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.app.XfApplication
import com.draletec.zhxf.mobile.data.model.WebWaterMarkInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.draletec.zhxf.mobile.ui.common.viewmodel.WebViewModel
import com.draletec.zhxf.mobile.util.web.listener.AndroidInterFaceListener
import com.draletec.zhxf.mobile.util.web.listener.WebListener
import com.draletec.zhxf.mobile.util.web.model.ChoosePic
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.kingja.loadsir.core.LoadService
import app.net.ApiConfig
import app.common.core.base.util.location.LocationUtil
import java.io.File

/**
 * Bridges one web page to native photo, audio, QR and location features, and follows the owner's
 * pause, resume and destroy events.
 */
class AgentWeb: LifecycleObserver , AndroidInterFaceListener {
    /**
     * Set by init and used as the lifecycle owner for observers and file compression; onDestory
     * sets it back to null.
     */
    private var mOwner: LifecycleOwner? = null
    private val appViewModel: AppViewModel by lazy { XfApplication.instance.getAppViewModelProvider()[AppViewModel::class.java] }
    private var mWebViewModel: WebViewModel?=null
    private var mAgentWeb: com.just.agentweb.AgentWeb? = null
    /**
     * Stays null until init runs, so setWebParam and setWebUserInfo do nothing before then.
     */
    private var mJsCallMethod : JsCallMethod ? = null
    private var mWebListener : WebListener? = null
    /**
     * Must run before any other call, because every field used later is set here.
     */
    fun init(
        activity: FragmentActivity,
        viewGroup: ViewGroup,
        loadUrl: String,
        mLoadSir: LoadService<Any>?,
        webViewModel: WebViewModel? = null,
        isPortrait : Boolean = true,
    ){
        mWebViewModel = webViewModel
        mOwner = activity
        // The client is built before the web instance exists, so it receives its JsCallMethod
        // afterwards, on the line that calls setJsCallMethod.
        val mWebViewClient = MyWebViewClient(loadUrl, mLoadSir,isPortrait )
        // The two -1 arguments are MATCH_PARENT, so the web view fills the given parent.
        val agentWeb = com.just.agentweb.AgentWeb.with(activity)
            .setAgentWebParent(viewGroup, FrameLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .setWebChromeClient(MyChromeClient)
            .setWebViewClient(mWebViewClient)
            .createAgentWeb().ready().get()
        mAgentWeb = agentWeb
        val jsCallMethod = JsCallMethod(agentWeb)
        mJsCallMethod = jsCallMethod
        mWebViewClient.setJsCallMethod(jsCallMethod)
        // Turns off caching and lets pages use a wide viewport that is zoomed out to fit the
        // screen.
        mAgentWeb?.agentWebSettings?.webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        mAgentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
        mAgentWeb?.agentWebSettings?.webSettings?.loadWithOverviewMode = true
        mAgentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
        mAgentWeb?.agentWebSettings?.webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Page scripts reach this object as window.native, and its callbacks come back to the
        // listener methods of this class.
        val androidInterFace = AndroidInterface( mAgentWeb,activity)
        androidInterFace.setAndroidInterFaceListener(this)
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("native", androidInterFace)
        // The page loads only after the settings and the "native" object are in place, so the
        // first page already sees them.
        mAgentWeb?.urlLoader?.loadUrl(loadUrl)
        // Runs last because it reads mOwner and mWebViewModel, which are set above.
        createObserver()
    }

    /**
     * Works like the activity version, except that it also gives the web view no rendering layer.
     */
    fun init(
        fragment: Fragment,
        viewGroup: ViewGroup,
        loadUrl: String,
        mLoadSir: LoadService<Any>?,
        webViewModel: WebViewModel? = null,
        isPortrait : Boolean = true
    ){
        mWebViewModel = webViewModel
        mOwner = fragment
        val mWebViewClient = MyWebViewClient(loadUrl, mLoadSir,isPortrait )
        val agentWeb = com.just.agentweb.AgentWeb.with(fragment)
            .setAgentWebParent(viewGroup, FrameLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .setWebChromeClient(MyChromeClient)
            .setWebViewClient(mWebViewClient)
            .createAgentWeb().ready().get()
        mAgentWeb = agentWeb
        val jsCallMethod = JsCallMethod(agentWeb)
        mJsCallMethod = jsCallMethod
        mWebViewClient.setJsCallMethod(jsCallMethod)

        mAgentWeb?.webCreator?.webView?.setLayerType(View.LAYER_TYPE_NONE, null)
        mAgentWeb?.agentWebSettings?.webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        mAgentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
        mAgentWeb?.agentWebSettings?.webSettings?.loadWithOverviewMode = true
        mAgentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
        mAgentWeb?.agentWebSettings?.webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        val androidInterFace = AndroidInterface( mAgentWeb, fragment = fragment)
        androidInterFace.setAndroidInterFaceListener(this)
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("native", androidInterFace)
        mAgentWeb?.urlLoader?.loadUrl(loadUrl)
        createObserver()
    }
    /**
     * These handlers run only while this object observes a lifecycle; they pass pause and resume
     * on to the web view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
    }

    /**
     * Drops the owner and view model references, clears the web disk cache and then destroys the
     * web view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        mWebViewModel = null
        mOwner = null
        AgentWebConfig.clearDiskCache(Ktx.app)
        mAgentWeb?.destroy()
    }
    //退出网页栈，网页无法再后退时关闭当前页面
    fun back(){
        // Runs on the UI thread of the current activity; if there is no current activity, nothing
        // happens.
        KtxActivityManger.currentActivity?.runOnUiThread{
                if (mAgentWeb?.back() == false) {
                    KtxActivityManger.finishCurrentActivity()
                }
        }

    }
    /**
     * 通过 JsCallMethod 向网页传递参数，如 setImages、setAudio、setQrCode、setMessage
     */
    fun setWebParam(key:String,vararg params:String){
        mJsCallMethod?.setWebParam(key,*params)
    }

    fun setWebUserInfo(){
        mJsCallMethod?.setUserInfoToWeb()
    }

    fun setWebListener(listener : WebListener? = null){
        mWebListener = listener
    }
    /**
     * Forwards each non-empty page title to the WebListener, if one is set.
     */
    private val MyChromeClient : WebChromeClient= object :WebChromeClient(){
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            LogUtils.errorInfo("title is $title")
            if(title.isNotEmpty()){
                mWebListener?.setTitle(title)
            }
        }
    }

    /**
     * Binds the three upload results to the owner's lifecycle, so results stop arriving once the
     * owner is destroyed.
     */
    private fun createObserver() {
        mOwner?.run {
            mWebViewModel?.uploadData?.observe(this) {
                //上传解果
                ToastUtils.showShort(R.string.common_upload_success)
                // uploadType was recorded by selectPhoto before the upload started.
                if(uploadType == "select_photo"){
                    setWebParam("setImages",it)
                }else if(uploadType == "camera_photo"){
                    setWebParam("setImages",it)
                }
            }

            mWebViewModel?.uploadWaterMarkData?.observe(this){
                // Joins the returned path to the file base URL, then sends it as JSON to the page
                // under setMessage, together with the last location short name, the current time
                // and the username.
                val imgUrl = ApiConfig.getFileBaseUrl() + it
                val markInfo = WebWaterMarkInfo(imgUrl,lacationName ,DateUtil.getYearSecond(System.currentTimeMillis()),appViewModel.userInfo?.value?.username)
                setWebParam("setMessage", GsonUtil.toJson(markInfo) )
            }

            mWebViewModel?.uploadAudioData?.observe(this){
                setWebParam("setAudio",it)
            }

        }
    }
    /**
     * Holds the localType of the last photo selection.
     */
    private var uploadType=""
    /**
     * Short location name from the last photo taken; it stays empty until a location callback
     * arrives.
     */
    private var lacationName = ""
    /**
     * The type is recorded only after compression finishes and just before the upload, so the
     * observer can send the result under the matching key.
     */
    override fun selectPhoto(uris: List<Uri>, choosePic: ChoosePic) {
        FileCompress.start(mOwner, uris){
            uploadType = choosePic.localType
            mWebViewModel?.upLoadFile(choosePic.type, it)
        }
    }

    /**
     * After compression, the location lookup runs, and the upload starts only once a location name
     * comes back.
     */
    override fun tackPhoto(uris: List<Uri>) {
        FileCompress.start(mOwner, uris){ files ->
            LocationUtil.getLocationName { latLngName: String, shorName: String -> lacationName = shorName
                mWebViewModel?.upLoadWaterMark("",shorName,files)
            }
        }
    }

    /**
     * Audio files go to the upload without compression.
     */
    override fun audioList(files: List<File>) {
        mWebViewModel?.upLoadAudio("",files)
    }

    /**
     * A null scan result is ignored. When url is true, the content is added to the web base URL
     * and loaded in the same web view; otherwise the raw text is sent to the page under setQrCode.
     */
    override fun qrResult(content: String?,url:Boolean) {
        if(content == null) return else { if(url) {
            //应该使用URL方式打开链接并显示
                mAgentWeb?.webCreator?.webView?.loadUrl(ApiConfig.getWebBaseUrl()+ content)
            }else{
                setWebParam("setQrCode",content)
            }
        }
    }
    /**
     * The type supplied by the page is used as the setWebParam key.
     */
    override fun getLocation(location: String, type: String) {
        setWebParam(type,location)
    }
}
