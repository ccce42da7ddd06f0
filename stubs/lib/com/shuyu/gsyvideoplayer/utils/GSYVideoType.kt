// Stand-in for GSYVideoPlayer's GSYVideoType (not served): the hardware-decoding switches.
package com.shuyu.gsyvideoplayer.utils

object GSYVideoType {
    var isMediaCodec = false
        private set
    var isMediaCodecTexture = false
        private set

    @JvmStatic
    fun enableMediaCodec() {
        isMediaCodec = true
    }

    @JvmStatic
    fun enableMediaCodecTexture() {
        isMediaCodecTexture = true
    }
}
