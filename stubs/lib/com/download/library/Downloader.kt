// Stand-in for Downloader (com.download.library, AgentWeb's downloader; not served here): entry point,
// Downloader.with(context).url(..).file(..).resume(..).notify(..).listener(..).enqueue().
package com.download.library

import android.content.Context

object Downloader {
    @JvmStatic
    fun with(context: Context): DownloadTask = DownloadTask(context.applicationContext ?: context)
}
