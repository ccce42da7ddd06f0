/*
 * Recording callback that forwards the finished audio File list unchanged to the AndroidInterface
 * listener's audioList, doing nothing if no listener is set.
 */
package com.draletec.zhxf.mobile.util.web

import com.draletec.zhxf.mobile.util.MediaRecordUtil
import java.io.File

/*
录音文件回调
 */
class AndroidInterfaceFetchMediaFromRecord1(
    private val androidInterface: AndroidInterface) : MediaRecordUtil.RecorderBackInter{
    override fun recordFile(files: List<File>) {
        androidInterface.mAndroidInterFaceListener?.audioList(files)
    }

}
