// Stand-in for Downloader (com.download.library, AgentWeb's downloader; not served here): the
// listener, called on the main thread; override what is needed.
package com.download.library

import android.net.Uri

open class DownloadListenerAdapter {

    open fun onStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long, extra: Extra?) {}

    open fun onProgress(url: String?, downloaded: Long, length: Long, usedTime: Long) {}

    /** @return true when the result was handled (the real library then shows no notice of its own) */
    open fun onResult(throwable: Throwable?, uri: Uri?, url: String?, extra: Extra?): Boolean = false
}
