// Stand-in for GSYVideoPlayer's PlayerFactory (not served): which player core the app asks for.
package com.shuyu.gsyvideoplayer.player

object PlayerFactory {
    var playManager: Class<*>? = null
        private set

    @JvmStatic
    fun setPlayManager(manager: Class<*>) {
        playManager = manager
    }
}
