/*
 * Hosts a web page in a caller-supplied container for an activity or a fragment, and lets the
 * page's scripts call native photo, audio, location and QR features. init builds the view and
 * registers AndroidInterface as "native" with this object as its listener. It then wires the
 * clients, loads the URL and subscribes to the view model's upload results. Native callbacks
 * compress and upload through WebViewModel, and the observers push each result back to the page
 * with setWebParam, which hands it to JsCallMethod. The lifecycle-annotated methods run only once
 * this object is added as an observer of the owner's lifecycle.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger
import com.draletec.zhxf.core.util.DateUtil
import com.draletec.zhxf.core.util.FileCompress
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.app.XfApplication
import com.draletec.zhxf.mobile.data.model.WebWaterMarkInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.draletec.zhxf.mobile.ui.common.viewmodel.WebViewModel
import com.draletec.zhxf.mobile.util.web.listener.AndroidInterFaceListener
import com.draletec.zhxf.mobile.util.web.listener.WebListener
import com.draletec.zhxf.mobile.util.web.model.ChoosePic
import com.kingja.loadsir.core.LoadService
import app.net.ApiConfig
import app.common.location.CoordinateConverter
import java.io.File

class MyAgentWebX5() : LifecycleObserver, AndroidInterFaceListener {
    var mWebView: MyWebView? = null
    private var mJsCallMethod: JsCallMethod? = null
    var mCallJs: CallJs? = null
    private var mOwner: LifecycleOwner? = null
    private var mWebListener: WebListener? = null
    private var mWebViewModel: WebViewModel? = null
    /**
     * Resolved lazily from the application-wide provider; it is first read when an audio upload
     * result arrives, to get the username.
     */
    private val appViewModel by lazy {
        XfApplication.instance.getAppViewModelProvider()[AppViewModel::class.java]
    }

    /**
     * Set only by selectPhoto; until then the upload observer shows its toast but sends nothing to
     * the page.
     */
    private var uploadType = ""

    /**
     * Last position name from tackPhoto, reused in the audio payload; it stays empty if no photo
     * has been taken.
     */
    private var lacationName=""



    /**
     * The view model and owner are stored first because createObserver, called last, needs both.
     * mWebListener is read when the chrome client is built, so setWebListener must come before
     * init to have any effect.
     */
    fun init(activity: FragmentActivity,viewGroup: ViewGroup,loadUrl: String,mLoadSir: LoadService<Any>?,webViewModel: WebViewModel?=null,isPortrait: Boolean=true){
        this.mWebViewModel=webViewModel
        this.mOwner=activity
            this.mWebView = MyWebView(activity).apply {
                initSetting()
            }


        viewGroup.removeAllViews()
        viewGroup.addView(mWebView)

        // mWebView was assigned just above, so the non-null assertion holds here.
        mCallJs = CallJs(mWebView!!)
        // Exposed to the page's scripts as "native"
        @Suppress("JavascriptInterface") AndroidInterface(this,activity=activity).apply {
            mAndroidInterFaceListener = this@MyAgentWebX5
        }.apply {
            mWebView?.addJavascriptInterface(this, "native")
        }

        // This one JsCallMethod instance serves both the web view client and setWebParam.
        mJsCallMethod = JsCallMethod(this)
        val webViewClient = MyWebViewClient(loadUrl,mLoadSir,isPortrait).apply {
            setJsCallMethod(mJsCallMethod)
        }
        mWebView?.webChromeClient = MyChromeClient(mWebListener, activity)
        mWebView?.webViewClient = webViewClient
        mWebView?.loadUrl(loadUrl)

        createObserver()
    }


    /**
     * Same steps as the activity variant; requireContext means the fragment must already be
     * attached.
     */
    fun init(fragment: Fragment, viewGroup: ViewGroup, loadUrl: String, mLoadSir: LoadService<Any>?, webViewModel: WebViewModel?=null, isPortrait: Boolean=true) {

        this.mWebViewModel=webViewModel
        mOwner=fragment
            mWebView = MyWebView(fragment.requireContext()).apply {
                initSetting()
            }
        viewGroup.removeAllViews()
        viewGroup.addView(mWebView)


        mCallJs = CallJs(mWebView!!)
        // Exposed to the page's scripts as "native"
        @Suppress("JavascriptInterface") AndroidInterface(this, fragment = fragment)
           .apply {
                mAndroidInterFaceListener = this@MyAgentWebX5
            }.apply {
                mWebView?.addJavascriptInterface(this, "native")
            }
        mJsCallMethod = JsCallMethod(this)
        val webViewClient = MyWebViewClient(loadUrl,mLoadSir,isPortrait).apply {
            setJsCallMethod(mJsCallMethod)
        }
        mWebView?.webChromeClient =
                MyChromeClient(mWebListener,fragment=fragment)
        mWebView?.webViewClient = webViewClient
        mWebView?.loadUrl(loadUrl)

        createObserver()

    }

    /**
     * Each compressed URI triggers a position lookup, and only then is the watermark upload
     * started; its result comes back through uploadWaterMarkData.
     */
    override fun tackPhoto(uris: List<Uri>) {
        FileCompress.start(mOwner,uris) { realUri ->
            // Look up the current position first; it is uploaded with the photos
            CoordinateConverter.locate {latlngName, positionName ->
                lacationName=positionName
                mWebViewModel?.upLoadWaterMark("",positionName,realUri)
            }

        }
    }

    /**
     * The page-supplied type becomes the key, so the page chooses which setter receives the
     * location.
     */
    override fun getLocation(location: String,type:String) {
        setWebParam(type,location)
    }


    override fun selectPhoto(uris: List<Uri>, choosePic: ChoosePic) {
        FileCompress.start(mOwner,uris) { realUri ->
            uploadType = choosePic.localType
            mWebViewModel?.upLoadFile(choosePic.type,realUri)
        }
    }

    override fun audioList(files: List<File>) {
        mWebViewModel?.upLoadAudio("", files)
    }

    /**
     * Null content is ignored. When url is true the content is a path appended to webBaseUrl and
     * loaded in place; otherwise the raw text goes to the page under "setQrCode".
     */
    override fun qrResult(content: String?, url: Boolean) {
        content?.let {
            if(url){
                val pageUrl=ApiConfig.webBaseUrl+it
                mWebView?.loadUrl(pageUrl)
            }else{
                setWebParam("setQrCode",it)
            }

        }
    }

    /**
     * Observers are bound to the owner and stop when it is destroyed; each init call adds another
     * set, so a second init doubles every delivery.
     */
    private fun createObserver() {
        mOwner?.let { owner ->

            mWebViewModel?.uploadData?.observe(owner, Observer {
                ToastUtils.showShort(R.string.common_upload_success)
                when(uploadType){
                    "select_photo"->{
                        setWebParam("setImages",it)

                    }

                    "camera_photo"->{
                        setWebParam("setImages",it)

                    }
                }

            })


            mWebViewModel?.uploadWaterMarkData?.observe(owner, Observer {
                // The returned path is prefixed with fileBaseUrl and wrapped with the last
                // position name, the current time and the username, then sent as JSON.
                val imgUrl=ApiConfig.fileBaseUrl+it
                val data=WebWaterMarkInfo(imgUrl,
                        lacationName,
                        DateUtil.getYearSecond(System.currentTimeMillis()),
                        appViewModel.userInfo?.value?.username)
                setWebParam("setMessage", GsonUtil.toJson(data))
            })

            mWebViewModel?.uploadAudioData?.observe(owner, Observer {
                setWebParam("setAudio", it)

            })
        }
    }


    /**
     * Runs on the current activity's UI thread. If mWebView is null, the comparison with false
     * fails, so the goBack branch runs and does nothing.
     */
    fun back() {
        KtxActivityManger.getCurrentActivity()?.run {
            runOnUiThread {
                if (mWebView?.canGoBack() == false) {
                    KtxActivityManger.finishCurrentActivity()
                } else {
                    mWebView?.goBack()
                }
            }
        }

    }


    fun setWebListener(listener: WebListener? = null) {
        this.mWebListener = listener
    }


    fun setWebParam(key: String,vararg params:String){
        mJsCallMethod?.setWebParam(key,*params)
    }


    fun setWebUserInfo(){
        mJsCallMethod?.setUserInfoToWeb()
    }


    /**
     * Drops the owner and view model so later native callbacks skip their uploads, then clears the
     * cache and destroys the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        mWebViewModel=null
        mOwner=null
        mWebView?.clearCache(true)
        mWebView?.destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mWebView?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mWebView?.onPause()
    }
}
