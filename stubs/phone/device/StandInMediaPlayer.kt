// Stand-in for the phone's media player (a device, not rebuilt): a Robolectric shadow of MediaPlayer over Robolectric's
// ShadowMediaPlayer that plays what it is given for the length the source itself holds. Media info a test registered
// (ShadowMediaPlayer.addMediaInfo) comes first; any other source is read on prepare (prepareAsync: on a thread of its
// own, as the real player fetches): an http(s) URL by a plain GET, a file path or file:// Uri, a content:// Uri. Motion
// JPEG (whole JPEGs one after another, one per 100 ms, as StandInCamera records and the server's seed videos are drawn)
// lasts frames x 100 ms; what it can't read fails as a real player does: prepare throws IOException, prepareAsync
// reports onError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_UNSUPPORTED). While playing, the position runs with the looper clock
// (SystemClock.uptimeMillis); pause, seekTo, stop and the completion at the end are ShadowMediaPlayer's.
// Registered in src/test/resources/robolectric.properties.
package device

import android.media.MediaPlayer
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.IOException
import java.net.URL

@Implements(MediaPlayer::class)
class StandInMediaPlayer : ShadowMediaPlayer() {
    /** Media info still to be learnt by reading [source]. */
    private class Reading(val source: String) : MediaInfo(0, -1)

    init {
        setMediaInfoProvider { Reading(ReflectionHelpers.getField(it, "dataSource")) }
    }

    @Implementation
    override fun prepare() {
        (mediaInfo as? Reading)?.let { learn(length(it.source) ?: throw IOException("Prepare failed.: status=0x1")) }
        super.prepare()
    }

    @Implementation
    override fun prepareAsync() {
        super.prepareAsync()
        val info = mediaInfo as? Reading ?: return
        Thread {
            val ms = length(info.source)
            handler.post {
                if (state != State.PREPARING || mediaInfo !== info) return@post
                if (ms == null) invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNSUPPORTED)
                else { learn(ms); invokePreparedListener() }
            }
        }.apply { isDaemon = true }.start()
    }

    /** The source's length is known: its media info ends (completes) there. */
    private fun learn(ms: Int) = ReflectionHelpers.setField(this, "mediaInfo", MediaInfo(ms, 0))

    /** The length in ms of the video at [source], or null if it can't be read as one. */
    private fun length(source: String): Int? = runCatching {
        val uri = Uri.parse(source)
        val input = when (uri.scheme) {
            "http", "https" -> URL(source).openStream()
            "content" -> RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!
            "file", null -> File(uri.path!!).inputStream()
            else -> return null
        }
        frames(input.use { it.readBytes() }) * 100
    }.getOrNull()?.takeIf { it > 0 }

    /** The frames of a motion JPEG (whole JPEGs one after another, nothing else); 0 for anything else. */
    private fun frames(b: ByteArray): Int {
        fun at(i: Int) = if (i < b.size) b[i].toInt() and 0xFF else -1
        var i = 0
        var n = 0
        while (i < b.size) {
            if (at(i) != 0xFF || at(i + 1) != 0xD8) return 0
            i += 2
            while (at(i) == 0xFF && at(i + 1) != 0xDA) i += 2 + (at(i + 2) shl 8 or at(i + 3)) // segments up to the scan
            if (at(i) != 0xFF) return 0
            while (i < b.size && !(at(i) == 0xFF && at(i + 1) == 0xD9)) i++ // the scan's data up to the end marker
            if (i >= b.size) return 0
            i += 2
            n++
        }
        return n
    }
}
