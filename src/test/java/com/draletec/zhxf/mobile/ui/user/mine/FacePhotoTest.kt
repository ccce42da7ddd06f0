/*
 * Sets the user's face photo from the album. A 400×400 gray JPEG is written to the cache dir, and
 * the test answers the Matisse picker's launch with it. That enables save, and the photo is then
 * compressed, uploaded and recorded through modifyFacePhoto. The test checks that exactly one
 * upload was added, that it holds JPEG data, and that its path is the one sent. A fresh user-info
 * load must then show the same path in the app and on the backend.
 */
package com.draletec.zhxf.mobile.ui.user.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.user.activity.FaceValidationActivity
import com.draletec.zhxf.mobile.ui.user.viewmodel.UserViewModel
import com.matisse.Matisse
import com.matisse.ui.activity.matisse.MatisseActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.awaitMain
import testing.signIn
import testing.toastShown
import java.io.File

/** Mine → face photo: a photo picked from the album is compressed, uploaded and set as the user's face photo. */
@RunWith(RobolectricTestRunner::class)
class FacePhotoTest {

    private val server = Backend.server

    @Test
    fun aFacePhotoUploadsAndTheProfileShowsIt() {
        // This signIn returns the AppViewModel that holds the signed-in user, which the last check
        // reads.
        val appViewModel = signIn("lisi", "654321")
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg")
        photo.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val face = Robolectric.buildActivity(FaceValidationActivity::class.java).setup().get()
        // Save stays disabled until a photo has been picked.
        assertFalse(face.mDatabind.titleView.isEnabled)

        // album → the picker returns the photo
        face.mDatabind.contentLayout.performClick()
        // In the chooser dialog, ll_photo is the album choice.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ll_photo)!!.performClick()
        var picker: ShadowActivity.IntentForResult? = null
        awaitMain { picker = shadowOf(face).nextStartedActivityForResult; picker != null }
        assertEquals(MatisseActivity::class.java.name, picker!!.intent.component?.className)
        val picked = Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(photo)))
        // receiveResult delivers the picked URI to the activity's result handling, as the picker
        // returning would.
        shadowOf(face).receiveResult(picker!!.intent, Activity.RESULT_OK, picked)
        assertTrue(face.mDatabind.titleView.isEnabled)

        val uploads = server.uploads().size
        face.mDatabind.titleView.performClick()
        // The longer wait covers the compression, the upload and the update call, all before the
        // screen finishes.
        awaitMain(15000) { face.isFinishing }
        assertTrue(toastShown("保存成功"))
        val path = server.lastRequest("zhxfz_api/sys/ry/v2/modifyFacePhoto").param("faceImgUrl")
        assertEquals(uploads + 1, server.uploads().size)
        // The key and the sent path may differ by a prefix, so either one may end with the other;
        // single requires exactly one such upload.
        val stored = server.uploads().entries.single { path.endsWith(it.key) || it.key.endsWith(path) }.value
        // Every JPEG begins with the start-of-image marker FF D8, so the stored bytes are an image
        // and not an empty or failed body.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), stored.copyOfRange(0, 2))

        // the profile, reloaded from the server, carries the new face photo
        UserViewModel().loadUserInfo()
        awaitMain { appViewModel.userInfo.value?.faceImgUrl?.endsWith(path) == true }
        assertTrue(server.user("lisi").getAsJsonObject("info").get("faceImgUrl").asString.endsWith(path))
    }
}
