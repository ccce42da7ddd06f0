/*
 * Forwards the audio files produced by MediaRecordUtil to the AndroidInterface listener's
 * audioList, doing nothing when that listener is null.
 */
package com.draletec.zhxf.mobile.util.web.x5

import com.draletec.zhxf.mobile.util.MediaRecordUtil
import java.io.File

/**
 * 录音回调
 * @property androidInterface AndroidInterface
 */
class MediaRecordCallback(private val androidInterface: AndroidInterface): MediaRecordUtil.RecorderBackInter {

    override fun recordFile(files: List<File>) {
        androidInterface.mAndroidInterFaceListener?.audioList(files)
    }
}
