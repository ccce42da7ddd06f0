// Stand-in for GSYVideoPlayer's exo2 module (not served): holds the app's source hook.
package tv.danmaku.ijk.media.exo2

object ExoSourceManager {
    var exoMediaSourceInterceptListener: ExoMediaSourceInterceptListener? = null
        private set

    @JvmStatic
    fun setExoMediaSourceInterceptListener(listener: ExoMediaSourceInterceptListener?) {
        exoMediaSourceInterceptListener = listener
    }
}
