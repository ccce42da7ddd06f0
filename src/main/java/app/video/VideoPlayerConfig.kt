/*
 * Sets global video playback state once. It registers ijkplayer options for accurate seeking
 * without prebuffering, turns on MediaCodec decoding with texture output, and switches the
 * playback core to ExoPlayer. It also installs an interceptor that controls how HTTP data sources
 * are built. init should run before any player is created, since GSYVideoManager and PlayerFactory
 * hold this state globally.
 */
package app.video

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import java.io.File
import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoSourceManager

/**
 * 视频播放器全局配置。
 */
object VideoPlayerConfig {

    fun init() {
        // 4：ijkplayer 的 player 选项类别
        // 精确 seek
        val seek = VideoOptionModel(4, "enable-accurate-seek", 1)
        // 关闭预缓冲
        val prebuffer = VideoOptionModel(4, "packet-buffering", 0)
        val options = arrayListOf(seek, prebuffer)
        // Assigning the list replaces any options set on the manager before.
        GSYVideoManager.instance().optionModelList = options
        GSYVideoType.enableMediaCodec()
        GSYVideoType.enableMediaCodecTexture()
        // 切换播放内核为 ExoPlayer
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        // 8：ijkplayer 静默日志级别
        IjkPlayerManager.setLogLevel(8)
        // From here on, every HTTP source Exo builds goes through the interceptor below.
        ExoSourceManager.setExoMediaSourceInterceptListener(ExoSourceInterceptor())
    }

    // HTTP 数据源：连接与读取超时固定为 8000 ms，允许跨协议重定向
    private class ExoSourceInterceptor : ExoMediaSourceInterceptListener {
        /**
         * Returns null for every source, so no custom media source is supplied here.
         */
        override fun getMediaSource(
            dataSource: String?, preview: Boolean, cacheEnable: Boolean,
            isLooping: Boolean, cacheDir: File?
        ): MediaSource? = null

        /**
         * The caller's timeouts, headers and redirect flag are not used; every HTTP source gets
         * the same fixed settings.
         */
        override fun getHttpDataSourceFactory(
            userAgent: String?, listener: TransferListener?,
            connectTimeoutMillis: Int, readTimeoutMillis: Int,
            mapHeadData: MutableMap<String, String>?, allowCrossProtocolRedirects: Boolean
        ): DataSource.Factory = DefaultHttpDataSourceFactory(
            userAgent, listener, 8000, 8000, true
        )
    }
}
