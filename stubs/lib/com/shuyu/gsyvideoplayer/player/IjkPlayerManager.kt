// Stand-in for GSYVideoPlayer's IjkPlayerManager (not served): only the native ijkplayer's log level,
// kept for a core that doesn't load here (StandardGSYVideoPlayer plays through MediaPlayer).
package com.shuyu.gsyvideoplayer.player

class IjkPlayerManager {
    companion object {
        /** The ijkplayer log level last asked for. */
        var logLevel = 0
            private set

        @JvmStatic
        fun setLogLevel(level: Int) {
            logLevel = level
        }
    }
}
