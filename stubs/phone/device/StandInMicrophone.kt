// Stand-in for the phone's microphone and audio encoder (a device, not rebuilt): Robolectric's MediaRecorder shadow,
// which keeps the recorder's settings and states, plus the sound it hears. On stop the output file gets the sound
// heard while recording (paused time left out) as 16-bit mono PCM at the set sampling rate, in place of the encoded
// audio. Registered in src/test/resources/robolectric.properties.
package device

import android.media.MediaRecorder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File
import kotlin.math.PI
import kotlin.math.sin

@Implements(MediaRecorder::class)
class StandInMicrophone : ShadowMediaRecorder() {
    companion object {
        /** What the microphone hears at a time in seconds, -1..1; a 440 Hz tone until set otherwise. */
        @Volatile
        var sound: (Double) -> Double = { t -> 0.5 * sin(2 * PI * 440 * t) }
    }

    private var heardMs = 0L
    private var since = 0L

    @Implementation
    override fun start() {
        super.start()
        since = System.currentTimeMillis()
    }

    @Implementation
    fun pause() {
        heardMs += System.currentTimeMillis() - since
        since = 0
    }

    @Implementation
    fun resume() {
        since = System.currentTimeMillis()
    }

    @Implementation
    override fun stop() {
        super.stop()
        if (since != 0L) heardMs += System.currentTimeMillis() - since
        val rate = audioSamplingRate.takeIf { it > 0 } ?: 8000
        val samples = (rate * heardMs / 1000).toInt()
        val pcm = ByteArray(samples * 2)
        for (i in 0 until samples) {
            val v = (sound(i.toDouble() / rate).coerceIn(-1.0, 1.0) * Short.MAX_VALUE).toInt()
            pcm[2 * i] = v.toByte()
            pcm[2 * i + 1] = (v shr 8).toByte()
        }
        outputPath?.let { File(it).writeBytes(pcm) }
    }
}
