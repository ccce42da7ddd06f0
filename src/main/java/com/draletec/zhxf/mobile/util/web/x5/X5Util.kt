/*
 * Installs a bundled X5 browser core offline on arm64-v8a devices. startInstallX5 stores the
 * listener, then on a background coroutine copies the core apk from assets into the app's files
 * directory and hands that path to QbSdk for local installation. A timer then polls once a second
 * until QbSdk reports a positive core version, and notifies the listener. On other ABIs the
 * listener gets onSuccess without any install. isInited uses the same positive-version test.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.content.Context
import android.os.Build
import android.util.Log

import com.tencent.smtt.sdk.QbSdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask

class X5Util(private val mContext: Context) {
    private val TAG = "X5Util"

    private var mLocalInstallListener: LocalInstallListener? = null
    /**
     * Passed to QbSdk.installLocalTbsCore together with the path of the copied file.
     */
    private val CORE_VERSION = 46141    //内核版本
    /**
     * Serves as both the asset name and the destination file name.
     */
    private val CORE_NAME = "tbs_core_arm64-v8a.apk"    //内核名称

    private val job by lazy { SupervisorJob() }
    private val modelScope by lazy { CoroutineScope(Dispatchers.IO + job) }

    /**
     * 复制assets中的X5离线内核包用于安装
     */
    private fun copyX5Core(): String? {
        try {
            val file = File(mContext.filesDir, CORE_NAME)
            // Any earlier copy is removed, so the copy always starts from an empty file.
            if (file.exists()) {
                file.delete()
            }
            val resources = mContext.resources.assets
            resources.open(CORE_NAME).use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val byteArray = ByteArray(1024)
                    var len: Int
                    // read returns -1 at end of stream, which ends the loop; a 2500-byte asset is
                    // written as 1024, 1024, then 452 bytes.
                    while (inputStream.read(byteArray).also { len = it } > 0) {//循环从输入流读取字节码
                        outputStream.write(byteArray, 0, len)//将读取的输入流写出到输出流
                    }
                    outputStream.close()//关闭输出流
                    inputStream.close()//关闭输入流
                }
            }
            return file.absolutePath
        } catch (e: Exception) {
            // Returning null makes startInstallX5 skip installation.
            mLocalInstallListener?.onError(e.message.toString())
            return null
        }
    }

    /**
     * 安装X5离线内核入口
     */
    private fun startInstallX5LocationCore(tbsApkPath: String) {
        try {
            //使用QbSdk安装复制出的本地X5内核包
            QbSdk.installLocalTbsCore(mContext, CORE_VERSION, tbsApkPath)
            //开启定时器，通过QbSdk.getTbsVersion函数不断轮询内核安装结果，并做出相应处理；
            val timer = Timer()
            // Delay 0 and period 1000 ms mean the first check runs at once, then every second
            // until cancelled.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    QbSdk.initX5Environment(mContext, object : QbSdk.PreInitCallback {
                        override fun onCoreInitFinished() {}
                        override fun onViewInitFinished(p0: Boolean) {}
                    })
                    val tbsVersion = QbSdk.getTbsVersion(mContext)
                    //如果内核安装成功，获取内核版本号，返回值大于0
                    if (tbsVersion > 0) {
                        // Cancelling stops later checks, so onSuccess is called once.
                        timer.cancel()
                        mLocalInstallListener?.onSuccess()
                    } else {
                        Log.d(TAG, "循环检验内核版本$tbsVersion")
                    }
                }
            }, 0, 1000)
        } catch (e: Exception) {
            Log.d(TAG, "本地离线内核安装异常,异常信息>${e.message}")
            mLocalInstallListener?.onError(e.message.toString())
        }
    }

    fun isInited(): Boolean {
        return QbSdk.getTbsVersion(mContext) > 0
    }

    fun startInstallX5(listener: LocalInstallListener?) {
        this.mLocalInstallListener = listener

        modelScope.launch(Dispatchers.Default) {
            if (android.os.Build.CPU_ABI == "arm64-v8a") {
                copyX5Core()?.let {
                    if (it.isNotEmpty()) {
                        startInstallX5LocationCore(it)
                    }
                }
            } else {
                Log.d(TAG, "内核型号不匹配，无法进行本地离线安装内核")
                // Lets the caller continue as if ready even though nothing was installed.
                mLocalInstallListener?.onSuccess()
            }
        }
    }
}
