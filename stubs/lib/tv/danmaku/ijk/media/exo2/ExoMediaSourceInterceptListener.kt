// Stand-in for GSYVideoPlayer's exo2 module (not served): the hook that builds ExoPlayer's sources.
package tv.danmaku.ijk.media.exo2

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.File

interface ExoMediaSourceInterceptListener {
    fun getMediaSource(dataSource: String?, preview: Boolean, cacheEnable: Boolean, isLooping: Boolean, cacheDir: File?): MediaSource?

    fun getHttpDataSourceFactory(
        userAgent: String?, listener: TransferListener?, connectTimeoutMillis: Int, readTimeoutMillis: Int,
        mapHeadData: MutableMap<String, String>?, allowCrossProtocolRedirects: Boolean
    ): DataSource.Factory
}
