/*
 * Exercises PhotoSelectUtil on a FragmentActivity host: take launches the Matisse picker, the test
 * answers it through Robolectric's activity-result shadow, and the chosen URIs reach the listener.
 * In the success case the listener hands the URIs to FileCompress, whose callback is awaited on
 * the main looper. In the cancel case the listener gets null.
 */
package com.draletec.zhxf.core.util.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.draletec.zhxf.core.util.FileCompress
import com.matisse.Matisse
import com.matisse.ui.activity.matisse.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import testing.awaitMain
import java.io.File
import kotlin.random.Random

/** Picking a photo from the gallery picker and compressing it before upload, as the web bridge does. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoSelectUtilTest {

    /**
     * One host activity per test instance, set up before each test runs.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun pick(select: PhotoSelectUtil, listener: (List<Uri>?) -> Unit): Intent {
        select.take(host, maxSize = 1, lisenter = listener)
        // Idling the main looper lets take start the picker before the started intent is read.
        ShadowLooper.idleMainLooper()
        return shadowOf(host).nextStartedActivityForResult.intent
    }

    @Test
    fun pickedPhotoIsCompressed() {
        val random = Random(7)
        val bitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)
        // Seeded random opaque pixels give the same hard-to-compress picture on every run, so the
        // quality-100 JPEG is large enough to shrink.
        for (x in 0 until 900) for (y in 0 until 900) bitmap.setPixel(x, y, random.nextInt() or (0xFF shl 24))
        val photo = File(host.cacheDir, "photo.jpg").apply { writeBytes(java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()) }

        var compressed: List<File>? = null
        // The listener forwards the picked URIs straight to FileCompress, as the upload path does.
        val picker = pick(PhotoSelectUtil()) { uris -> FileCompress.start(host, uris) { compressed = it } }
        assertEquals(MatisseActivity::class.java.name, picker.component?.className)
        // Answers the picker with one file URI under Matisse's selection extra.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(photo))))

        // Waits up to 20000 ms for FileCompress to call back.
        awaitMain(20000) { compressed != null }
        val file = compressed!!.single()
        // The single compressed file must exist and be non-empty, and it must be strictly smaller
        // than the original photo.
        assertTrue(file.exists() && file.length() in 1 until photo.length())
    }

    @Test
    fun cancelledPickerReportsNothingChosen() {
        // Starting from a non-null value proves the listener was really called with null, not
        // simply never called.
        var result: List<Uri>? = listOf(Uri.EMPTY)
        val picker = pick(PhotoSelectUtil()) { result = it }
        shadowOf(host).receiveResult(picker, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertNull(result)
    }
}
