// Stand-in for Downloader (com.download.library, AgentWeb's downloader; not served here): one
// download, run with OkHttp on a background thread once enqueue() is called. The target is a file, or
// a directory to which the name comes from Content-Disposition or the URL. resume(true) continues a
// partial file with a Range request; notify(true) shows the progress in a notification.
package com.download.library

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors

class DownloadTask internal constructor(private val context: Context) : Extra() {
    private var target: File? = null
    private var resume = false
    private var notify = false
    private var listener: DownloadListenerAdapter? = null
    private val main = Handler(Looper.getMainLooper())

    fun url(url: String): DownloadTask = apply { this.url = url }

    fun file(file: File?): DownloadTask = apply { target = file }

    fun resume(resume: Boolean): DownloadTask = apply { this.resume = resume }

    fun notify(notify: Boolean): DownloadTask = apply { this.notify = notify }

    fun listener(listener: DownloadListenerAdapter?): DownloadTask = apply { this.listener = listener }

    fun enqueue() {
        executor.execute { run() }
    }

    private fun run() {
        val start = SystemClock.elapsedRealtime()
        var out: File? = null
        try {
            val dest = target ?: context.getExternalFilesDir(null) ?: context.filesDir
            val partial = if (dest.isDirectory) null else dest
            val from = if (resume && partial != null && partial.exists()) partial.length() else 0L
            val request = Request.Builder().url(url)
                .apply { if (from > 0) header("Range", "bytes=$from-") }.build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                val body = response.body ?: throw IOException("empty body for $url")
                val disposition = response.header("Content-Disposition")
                val file = partial ?: File(dest, fileName(disposition))
                file.parentFile?.mkdirs()
                out = file
                this.file = file
                val append = from > 0 && response.code == 206
                val length = body.contentLength().let { if (it >= 0 && append) it + from else it }
                contentLength = length
                main.post { listener?.onStart(url, null, disposition, body.contentType()?.toString(), length, this) }
                var done = if (append) from else 0L
                var lastPost = 0L
                body.byteStream().use { input ->
                    FileOutputStream(file, append).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val now = SystemClock.elapsedRealtime()
                            if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                                lastPost = now
                                progress(done, length, now - start)
                            }
                        }
                    }
                }
                progress(done, length, SystemClock.elapsedRealtime() - start)
            }
            finish(null, out)
        } catch (e: Throwable) {
            finish(e, out)
        }
    }

    private fun fileName(disposition: String?): String {
        val fromHeader = disposition?.let { Regex("filename\\*?=\"?(?:UTF-8'')?([^\";]+)\"?").find(it)?.groupValues?.get(1) }
        val fromUrl = Uri.parse(url).lastPathSegment
        return fromHeader?.let { Uri.decode(it) } ?: fromUrl?.takeIf { it.isNotEmpty() } ?: "download_${System.currentTimeMillis()}"
    }

    private fun progress(done: Long, length: Long, used: Long) {
        main.post { listener?.onProgress(url, done, length, used) }
        if (notify) showNotification(if (length > 0) (done * 100 / length).toInt() else 0, length <= 0)
    }

    private fun finish(error: Throwable?, file: File?) {
        if (notify) notificationManager().cancel(url.hashCode())
        // The Boolean that onResult returns is ignored: this stub never shows a notice of its own,
        // whether or not the listener says it handled the result.
        main.post { listener?.onResult(error, if (error == null && file != null) Uri.fromFile(file) else null, url, this) }
    }

    private fun notificationManager() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun showNotification(percent: Int, indeterminate: Boolean) {
        val manager = notificationManager()
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(file?.name ?: url)
            .setProgress(100, percent, indeterminate)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
        manager.notify(url.hashCode(), notification)
    }

    private companion object {
        const val CHANNEL = "Downloader"
        const val PROGRESS_INTERVAL_MS = 500L
        val client = OkHttpClient()
        val executor = Executors.newCachedThreadPool { r -> Thread(r, "Downloader").apply { isDaemon = true } }
    }
}
