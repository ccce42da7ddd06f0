/*
 * Records microphone audio into a new .m4a file in FileUtil.UPLOAD_AUDIO_DIR and passes that file
 * to a registered RecorderBackInter if the recording lasted long enough. startRecord builds and
 * starts the MediaRecorder on a background single-thread executor. stopRecord, pauseRecording and
 * resumeRecording act on the same recorder field from the caller's thread. setCallback must be
 * called before stopRecord, or the finished file is not delivered.
 */
package com.draletec.zhxf.mobile.util

import android.media.MediaRecorder
import com.draletec.zhxf.core.util.FileUtil
import com.draletec.zhxf.core.util.ToastUtils
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MediaRecordUtil {

    private var recorder: MediaRecorder? = null
    private var audioFile: File? = null
    private var executor: ExecutorService? = null
    private var startTime:Long = 0
    private var endTime:Long = 0
    private var callback:RecorderBackInter? = null
    interface RecorderBackInter {
        fun recordFile(files:List<File>)
    }

    fun startRecord() {
        // One executor is created on the first call and reused, and its task releases any previous
        // recorder before building the next one.
        executor = executor ?: Executors.newSingleThreadExecutor()
        executor?.submit {
            releaseRecorder()
            startRecording()
        }
    }

    private fun onRecordFailed() {
        audioFile = null
        ToastUtils.showShort("录音失败")
    }

    private fun startRecording() {
        try {
            recorder = MediaRecorder()
            audioFile = FileUtil.createFileByTime(FileUtil.UPLOAD_AUDIO_DIR, "", "upload", "m4a")
            recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder?.setAudioSamplingRate(44100)
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder?.setAudioEncodingBitRate(96000)
            recorder?.setOutputFile(audioFile?.absolutePath)
            recorder?.prepare()
            recorder?.start()
            startTime = System.currentTimeMillis()
        }catch (e:Exception) {
            e.printStackTrace()
            releaseRecorder()
            onRecordFailed()
        }
    }

    fun stopRecord() {
        // Waits for a start still running on the executor, so the stop acts on the recorder it built.
        executor?.submit {}?.get()
        recorder?.stop()
        endTime = System.currentTimeMillis()
        // Duration is counted in whole seconds, truncated: 2999 ms gives 2 and is rejected as too
        // short, while 3000 ms gives 3 and is delivered. On the short path the recorder is stopped
        // but held until the next startRecord or releaseRecorder.
        val minis = (endTime - startTime)/1000
        if (minis >= 3) {
            releaseRecorder()
            val files:MutableList<File> = ArrayList()
            audioFile?.let {
                files.add(it)
                callback?.recordFile(files)
            }
        }else {
            audioFile = null
            ToastUtils.showShort("录音时间太短")
        }
    }

    fun releaseRecorder() {
        recorder?.release()
        recorder = null
    }

    fun pauseRecording() {
        recorder?.pause()
    }

    fun resumeRecording() {
        recorder?.resume()
    }

    fun setCallback(lisenter:RecorderBackInter) {
        callback = lisenter
    }

}
