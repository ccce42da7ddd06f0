// Stand-in for GSYVideoPlayer's VideoOptionModel (not served): one option of the native player core.
package com.shuyu.gsyvideoplayer.model

class VideoOptionModel(val category: Int, val name: String, val valueInt: Int)
