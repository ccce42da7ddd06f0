/*
 * Downloads files through the Downloader library into fixed download directories and reports
 * progress to a ProgressListener. The two APK methods delete any earlier copy at the target path,
 * enqueue a download that does not resume, and install the result when no throwable comes back.
 * downLoadApk also drives a status notification, which it creates before enqueueing, updates on
 * each progress event and cancels in onResult. The downLoadUrl overloads look in
 * EXT_SDCARD_DOWNLOAD first; if the file is already there, they report it as finished at 100 and
 * skip the download. The listener-taking methods send percentage updates with isFinish false, then
 * one final call with isFinish true.
 */
package com.draletec.zhxf.core.util

import android.net.Uri
import com.draletec.zhxf.core.base.Ktx
import com.download.library.Downloader
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra

class DownLoadUtil {

    /**
     * Created on first use, so only downLoadApk, the one caller, makes the NotificationUtil
     * instance.
     */
    private val notificationUtil by lazy {
        NotificationUtil.getInstance(Ktx.app)
    }

    private fun getUrlFileName(url: String): String {
        val file = try {
            // Without a '?', indexOf returns -1 and substring throws, so the catch falls back to
            // the whole URL.
            url.substring(0, url.indexOf('?'))
        } catch (e: Exception) {
            url
        }
        return file.split("/").let {
            it[it.size - 1]
        }
    }

    /**
     * Does nothing when fileUrl is null; an empty downLoadName means the name comes from the URL.
     */
    fun downLoadApk(fileUrl: String?, lisenter: ProgressListener?, downLoadName: String = "") {
        if (fileUrl != null) {
            notificationUtil.createNotification("版本更新")
            val path = if (downLoadName.isEmpty()) {
                "${FileUtil.SDCARD_DOWNLOAD}${getUrlFileName(fileUrl)}"
            } else {
                "${FileUtil.SDCARD_DOWNLOAD}$downLoadName"
            }
            //判断文件是否存在，若存在则删除
            if (FileUtil.fileIsExists(path) != null) {
                FileUtil.deletefile(path)
            }
            // With no name given, file() receives the directory rather than a named file.
            Downloader.with(Ktx.app).url(fileUrl)
                .file(if (downLoadName.isEmpty()) FileUtil.createDir(FileUtil.SDCARD_DOWNLOAD, "") else FileUtil.createFile(FileUtil.SDCARD_DOWNLOAD, "", downLoadName))
                .resume(false).notify(true).listener(object : DownloadListenerAdapter() {
                    override fun onProgress(
                        url: String?,
                        downloaded: Long,
                        length: Long,
                        usedTime: Long
                    ) {
                        super.onProgress(url, downloaded, length, usedTime)
                        // Integer percentage, for example 512 of 2048 bytes gives 0.25 * 100 = 25;
                        // an unknown length (0 or less) reports 0.
                        val mProgress = if (length > 0) ((downloaded.toFloat() / length) * 100).toInt() else 0
                        lisenter?.onProgress(url, mProgress, length, null, false)
                        // Keeps the notification in step with the percentage sent to the listener.
                        notificationUtil.notifyNotification(mProgress)
                    }

                    override fun onResult(
                        throwable: Throwable?,
                        uri: Uri?,
                        url: String?,
                        extra: Extra?
                    ): Boolean {
                        // The final call reports a path whenever a uri arrives, independent of
                        // throwable, and always passes 0 for progress and length.
                        lisenter?.onProgress(url, 0, 0, uri?.let { UriUtil.getRealPath(it) }, true)
                        notificationUtil.cancel()
                        // Installation runs only on a download without a throwable, after the
                        // notification is cancelled.
                        if (throwable == null) PackageUtil.install(uri?.path)
                        return super.onResult(throwable, uri, url, extra)
                    }
                }).enqueue()
        }
    }

    /**
     * Same target path and delete logic as downLoadApk, but with no notification or listener;
     * success goes to PackageUtil.installRoot with launchActivity.
     */
    fun downLoadApk2(fileUrl: String?, downLoadName: String = "", launchActivity: String) {
        if (fileUrl != null) {
            val path = if (downLoadName.isEmpty()) {
                "${FileUtil.SDCARD_DOWNLOAD}${getUrlFileName(fileUrl)}"
            } else {
                "${FileUtil.SDCARD_DOWNLOAD}$downLoadName"
            }
            //判断文件是否存在，若存在则删除
            if (FileUtil.fileIsExists(path) != null) {
                FileUtil.deletefile(path)
            }
            Downloader.with(Ktx.app).url(fileUrl)
                .file(if (downLoadName.isEmpty()) FileUtil.createDir(FileUtil.SDCARD_DOWNLOAD, "") else FileUtil.createFile(FileUtil.SDCARD_DOWNLOAD, "", downLoadName))
                .resume(false).notify(true).listener(object : DownloadListenerAdapter() {
                    override fun onProgress(
                        url: String?,
                        downloaded: Long,
                        length: Long,
                        usedTime: Long
                    ) {
                        super.onProgress(url, downloaded, length, usedTime)
                    }

                    override fun onResult(
                        throwable: Throwable?,
                        uri: Uri?,
                        url: String?,
                        extra: Extra?
                    ): Boolean {
                        if (throwable == null) PackageUtil.installRoot(uri?.path, launchActivity)
                        return super.onResult(throwable, uri, url, extra)
                    }
                }).enqueue()
        }
    }

    /**
     * 下载
     * @param url 带有文件名的URL
     * 特殊情况该种方式可能会无法获取到文件名，请使用downLoadUrl(String, String)
     * @param lisenter 回调
     */
    fun downLoadUrl(url: String, lisenter: ProgressListener?) {
        // Name comes from the URL, so a trailing "/" makes the existence check test the bare
        // directory path.
        val fileName =getUrlFileName(url)
        val isExist = FileUtil.fileIsExists(FileUtil.EXT_SDCARD_DOWNLOAD + fileName) //判断文件是否已存在
        // A non-null result is treated as the existing file and reported at once as complete,
        // without downloading.
        if (isExist != null) {
            lisenter?.onProgress(url, 100, 100, isExist.absolutePath, true)
            return
        }
        LogUtils.errorInfo("start DownLoad")
        Downloader.with(Ktx.app).url(url)
            .file(FileUtil.createDir(FileUtil.EXT_SDCARD_DOWNLOAD, "")).resume(false).notify(true)
            .listener(object : DownloadListenerAdapter() {
                override fun onProgress(
                    url: String?,
                    downloaded: Long,
                    length: Long,
                    usedTime: Long
                ) {
                    super.onProgress(url, downloaded, length, usedTime)
                    // Same percentage rule as downLoadApk: 0 when the total length is unknown.
                    val mProgress = if (length > 0) ((downloaded.toFloat() / length) * 100).toInt() else 0
                    lisenter?.onProgress(url, mProgress, length, null, false)
                }


                override fun onResult(
                    throwable: Throwable?,
                    uri: Uri?,
                    url: String?,
                    extra: Extra?
                ): Boolean {
                    if (lisenter !=null){
                        // Unlike the other methods, the path is passed only when throwable is
                        // null; a failed download ends with a null path.
                        lisenter.onProgress(url, 0, 0, uri?.takeIf { throwable == null }?.let { UriUtil.getRealPath(it) }, true)
                    }
                    // Called after every result, successful or not.
                    FileUtil.refreshDCIM()
                    return super.onResult(throwable, uri, url, extra)
                }
            }).enqueue()
    }


    /**
     * 下载
     * @param url 下载地址
     * @param fileName 文件名
     * @param lisenter 回调
     */
    fun downLoadUrl(url: String, fileName: String, lisenter: ProgressListener?) {
        val isExist =
            FileUtil.fileIsExists(FileUtil.EXT_SDCARD_DOWNLOAD + fileName) //判断文件是否已存在
        if (isExist == null) {
            // The file is created under EXT_SDCARD_DOWNLOAD with the caller's name, so no URL
            // parsing is involved.
            val file = FileUtil.createFile(FileUtil.EXT_SDCARD_DOWNLOAD, "", fileName)
            Downloader.with(Ktx.app).url(url).file(file).resume(false)
                .notify(true).listener(object : DownloadListenerAdapter() {
                    override fun onProgress(
                        url: String?,
                        downloaded: Long,
                        length: Long,
                        usedTime: Long
                    ) {
                        super.onProgress(url, downloaded, length, usedTime)
                        val mProgress = if (length > 0) ((downloaded.toFloat() / length) * 100).toInt() else 0
                        lisenter?.onProgress(url, mProgress, length, null, false)
                    }

                    override fun onResult(
                        throwable: Throwable?,
                        uri: Uri?,
                        url: String?,
                        extra: Extra?
                    ): Boolean {
                        // Reports a path whenever uri is non-null, even when throwable is set.
                        lisenter?.onProgress(
                            url,
                            0,
                            0,
                            uri?.let { UriUtil.getRealPath(it) },
                            true
                        )
                        return super.onResult(throwable, uri, url, extra)
                    }
                }).enqueue()
        } else {
            // An existing file is reported as finished with 100 for both progress and length, not
            // its real size.
            lisenter?.onProgress(url, 100, 100, isExist.absolutePath, true)
        }
    }

    /**
     * downloaded is a 0–100 percentage, not a byte count; path is set only on a call where
     * isFinish is true.
     */
    interface ProgressListener {
        /**
         * @param url 下载地址
         * @param downloaded 下载进度百分比
         * @param length 文件总长度
         * @param path 完成后的文件存储地址
         * @param isFinish 是否完成
         */
        fun onProgress(
            url: String?,
            downloaded: Int,
            length: Long,
            path: String?,
            isFinish: Boolean
        )
    }

}
