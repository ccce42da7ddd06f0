// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): the one manager, holding the player
// options set for the native core (StandardGSYVideoPlayer here plays through MediaPlayer).
package com.shuyu.gsyvideoplayer

import com.shuyu.gsyvideoplayer.model.VideoOptionModel

class GSYVideoManager private constructor() {

    var optionModelList: List<VideoOptionModel> = emptyList()

    companion object {
        private val manager = GSYVideoManager()

        @JvmStatic
        fun instance(): GSYVideoManager = manager
    }
}
