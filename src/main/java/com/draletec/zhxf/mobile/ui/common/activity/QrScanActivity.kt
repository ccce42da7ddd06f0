/*
 * Shows a full-screen camera scanner whose decode area is a square centred on the screen, and also
 * decodes a picture picked from the gallery. Both paths take only the first result with a
 * non-empty value, remove its newlines and pass it to handleResult. handleResult either returns
 * the text to the caller or opens another screen, then closes this one. Each lifecycle callback is
 * forwarded to remoteView, so initView must build it before any of them run. Clicks pass through
 * SingleClickAspect before reaching onViewClick.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.util.ScreenUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.core.util.click.SingleClickAspect
import com.draletec.zhxf.core.util.finish
import com.draletec.zhxf.core.util.startActivity
import com.draletec.zhxf.mobile.R
import app.ui.binding.ScanActivityBinding
import app.ui.clicktasks.QrScanClickTask
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity
import app.util.isUrl
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.gyf.immersionbar.ImmersionBar
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import java.io.IOException

/**
 * @param EXTRA_BOOLEAN 是否为网页跳转二维码扫描
 * @see Intent().putExtras(bundle),bundle.putString("content", content)
 * */
class QrScanActivity:BaseActivity<BaseViewModel, ScanActivityBinding>(),View.OnClickListener {

    private lateinit var remoteView: RemoteView
    //扫描区域大小
    private val scanFrameSize = 240
    /**
     * Links the picker launched in onViewClick to the matching branch in onActivityResult.
     */
    private val requestCodePhoto  =  0x1113;

    /**
     * Index 1 is shown after a toggle that leaves the light on, and index 0 after one that leaves
     * it off.
     */
    private val flashImages= intArrayOf(R.drawable.common_flashlight_on, R.drawable.common_flashlight_off)

    /**
     * Both sizes are read on first use in initView and kept for the life of the activity.
     */
    private val screenWidth:Int by lazy {
        ScreenUtil.getScreenWidth();
    }
    private val screenHeight:Int by lazy {
        ScreenUtil.getScreenHeight();
    }

    /**
     * Read once from the launching Intent and defaults to false, which selects the routing path in
     * handleResult.
     */
    private val isWebJump:Boolean by lazy{
        intent.getBooleanExtra("EXTRA_BOOLEAN",false);
    }

    /**
     * With a transparent status bar and fitsSystemWindows(false), the preview can draw under the
     * status bar.
     */
    override fun initimmersionBar(color: Int) {
        ImmersionBar.with(this).apply {
            navigationBarEnable(false)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(false)
            transparentStatusBar()
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?){
        val density = resources.displayMetrics.density;
        // Converts the dp size to pixels and shadows the field; for example, 240 at density 3.0
        // gives 720 px.
        val scanFrameSize = (scanFrameSize * density).toInt();
        //设置扫描区域；
        val rect = Rect();
        // Centres the box: a 1080 px wide screen with a 720 px frame gives left 540 - 360 = 180
        // and right 540 + 360 = 900.
        rect.left = screenWidth / 2 - scanFrameSize / 2;
        rect.right = screenWidth / 2 + scanFrameSize / 2;
        rect.top = screenHeight / 2 - scanFrameSize / 2;
        rect.bottom = screenHeight / 2 + scanFrameSize /2;
        //初始化RemoteView
        val builder: RemoteView.Builder = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE);
        remoteView = builder.build();
        // Callbacks that are null, empty or have a blank first value are ignored, so scanning goes
        // on.
        remoteView.setOnResultCallback { result ->
            //判断是否有扫描结果
            if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                handleResult(result[0].getOriginalValue().replace("\n",""))
            }
        }
        //监听系统生命周期；
        remoteView.onCreate(savedInstanceState);
        // The preview fills flContainer, and the other views in the binding set the visible frame.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.mDatabind.flContainer.addView(remoteView, params);
        this.mDatabind.ivAlbum.setOnClickListener(this);
        this.mDatabind.ivHelp.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        when(requestCode){
            // 取图
            requestCodePhoto ->{
                // input image deal with photo
                if (resultCode == Activity.RESULT_OK) {
                    // Expects the picker to return non-null data whenever the result is OK.
                    val uri = data!!.data;
                    try {
                        // Only IOException from loading the image is caught; it is logged and
                        // nothing is shown to the user.
                        val mBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                        // Photo mode makes the decoder treat the input as a still image, not a
                        // camera frame.
                        val options = HmsScanAnalyzerOptions.Creator().setPhotoMode(true)
                            .create();
                        var hmsScans = ScanUtil.decodeWithBitmap(this, mBitmap, options);
                        if (hmsScans != null && hmsScans.isNotEmpty() && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())){
                            handleResult(hmsScans[0].getOriginalValue().replace("\n",""));
                        }
                    } catch (anIo:IOException) {
                        anIo.printStackTrace();
                    }
                }
            }
        }
    }

    //----------------------------------点击事件------------------------------------------
    companion object {
        var clickJoinPoint: JoinPoint.StaticPart? = null
        init{
            var factory = Factory("QrScanActivity.kt", QrScanActivity::class.java)
            // Built once when the class loads, this describes the execution of onClick and is
            // reused for every join point that onClick creates.
            var staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.draletec.zhxf.mobile.ui.common.activity.QrScanActivity", "android.view.View", "view", "", "void"), 106)
            clickJoinPoint = staticPart
        }
        /**
         * Takes the activity as a parameter because the companion has no instance of its own.
         */
        fun onViewClick(self: QrScanActivity, view: View?, joinPoint:JoinPoint?) {
            when(view){
                //切换闪光灯
                self.mDatabind.ivAlbum ->{
                    self.remoteView.switchLight();
                    // lightStatus is read after switchLight, so the icon follows the new state.
                    if(self.remoteView.lightStatus==true){
                        self.mDatabind.ivAlbum.setImageResource(self.flashImages[1]);
                    }else{
                        self.mDatabind.ivAlbum.setImageResource(self.flashImages[0]);
                    }
                }
                // 本地取图
                self.mDatabind.ivHelp -> {
                    // The chosen image comes back through onActivityResult under requestCodePhoto.
                    val intent:Intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
                    self.startActivityForResult(intent,self.requestCodePhoto)
                }

            }

        }
    }
    override fun onClick(view: View?){
        // The activity, view and join point are packed into an array and given to the aspect
        // through QrScanClickTask, instead of calling onViewClick directly.
        var joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)
        val aspectOf = SingleClickAspect.aspectOf()
        val arrayOf = arrayOf<Any?>(this, view, joinPoint)
        val linkClosureAndJoinPoint = QrScanClickTask(arrayOf).linkClosureAndJoinPoint(69648);
        aspectOf.aroundJoinPoint(linkClosureAndJoinPoint)
    }
    //----------------------------------点击事件------------------------------------------

    override fun onDestroy() {
        super.onDestroy();
        // Every remoteView lifecycle call runs after the matching super call.
        remoteView.onDestroy();
    }

    override fun onPause() {
        super.onPause();
        remoteView.onPause();
    }

    override fun onStart() {
        super.onStart();
        remoteView.onStart();
    }

    override fun onResume() {
        super.onResume();
        remoteView.onResume();
    }

    override fun onStop() {
        super.onStop();
        remoteView.onStop();
    }

    //-----------------------------------逻辑处理---------------------------------------------

    private fun handleResult(content:String){
        // In web mode the raw text goes back as the "content" extra, and no routing takes place.
        if (isWebJump){
            val bundle: Bundle = Bundle();
            bundle.putString("content", content);
            finish(this, Intent().putExtras(bundle))
        }else{
            if (content.isUrl()){
                startActivity(this, WebViewActivity::class, Pair("EXTRA_URL", content));
            }else{
                try {
                    // Text is split on every colon, but only the first piece is checked:
                    // "QRCODE_LOGIN:abc" opens QrLoginActivity, "foo:bar" opens WebViewActivity,
                    // and "hello" gives one piece and a toast.
                    val list=content.split(":");
                    if (list.size>1){
                        if(list[0]=="QRCODE_LOGIN"){
                            startActivity(this,QrLoginActivity::class,Pair("EXTRA_STRING",content));
                        }else{
                            startActivity(this, WebViewActivity::class, Pair("EXTRA_URL", content));
                        }
                    }else{
                        ToastUtils.showShort("不能识别二维码");
                    }
                }catch (e:Exception){
                     ToastUtils.showShort("不能识别二维码");
                }
            }
            // Runs after routing or after the toast, so each launch handles a single scan.
            finish();
        }

    }
}
