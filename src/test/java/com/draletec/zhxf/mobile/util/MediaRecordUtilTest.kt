package com.draletec.zhxf.mobile.util

import com.draletec.zhxf.core.util.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Recording audio for a web page: a long enough recording is handed on as a file, a short one is refused. */
@RunWith(RobolectricTestRunner::class)
class MediaRecordUtilTest {

    private fun record(ms: Long): List<File>? {
        var files: List<File>? = null
        val recorder = MediaRecordUtil()
        recorder.setCallback(object : MediaRecordUtil.RecorderBackInter {
            override fun recordFile(files2: List<File>) { files = files2 }
        })
        recorder.startRecord()
        Thread.sleep(ms)
        recorder.stopRecord()
        return files
    }

    @Test
    fun recordingProducesFile() {
        val file = record(3200)!!.single()
        assertEquals(File(FileUtil.UPLOAD_AUDIO_DIR).canonicalPath, file.parentFile!!.canonicalPath)
        // about 3.2 s of the heard sound at 44.1 kHz, 16-bit
        assertTrue(file.length() > 3 * 44100 * 2)
    }

    @Test
    fun shortRecordingIsRefused() {
        assertNull(record(500))
    }
}
