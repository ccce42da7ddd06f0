/*
 * Runs FaceDetectActivity on Robolectric with StandInCamera showing a chosen scene. In comparison
 * mode the activity gets FaceUserInfo users in EXTRA_DATA, each carrying a feature string built by
 * FaceUtil.featurePic from a saved picture. A match finishes the activity with the frame saved in
 * FileUtil.UPLOAD_PHOTO_DIR, while a mismatch or a faceless scene only shows a tip. With EXTRA_INT
 * instead of users, the activity saves the first frame holding that many faces.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.content.Intent
import android.graphics.Bitmap
import com.draletec.face.FaceUtil
import com.draletec.zhxf.core.util.FileUtil
import com.draletec.zhxf.mobile.data.model.FaceUserInfo
import device.StandInCamera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import testing.awaitMain
import java.io.File

/** Face comparison: the camera's face is checked against the stored users' features from the page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceDetectActivityTest {

    /** A stored user whose feature was taken from [picture] (as the server keeps it: comma-separated). */
    private fun userOf(name: String, picture: Bitmap): FaceUserInfo {
        // The picture is saved as a JPEG in the cache dir, and featurePic reads the feature back
        // from that path.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.jpg")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // The feature array is joined with commas into the string that FaceUserInfo stores; a null
        // result fails the test at once through !!.
        return FaceUserInfo(name, FaceUtil.featurePic(file.path)!!.joinToString(","))
    }

    /**
     * Opens the activity in comparison mode with the given users in EXTRA_DATA.
     */
    private fun open(users: ArrayList<FaceUserInfo>) = Robolectric.buildActivity(FaceDetectActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FaceDetectActivity::class.java).putExtra("EXTRA_DATA", users)).setup().get()

    @Test
    fun matchingFaceIsRecognisedAndItsPictureSaved() {
        StandInCamera.scene = Faces.face()
        val activity = open(arrayListOf(userOf("张三", Faces.face())))
        // With one user, hintText shows that user's name as soon as the activity is set up.
        assertEquals("张三", activity.mDatabind.hintText.text.toString())

        awaitMain(10000) { activity.isFinishing }
        // On a match, the tip names the user and the result's EXTRA_URL file is non-empty.
        assertEquals("已识别：张三", activity.mDatabind.tipText.text.toString())
        val saved = File(shadowOf(activity).resultIntent.getStringExtra("EXTRA_URL")!!)
        assertTrue(saved.exists() && saved.length() > 0)
        // Canonical paths are compared, so different spellings of the same directory still match.
        assertEquals(File(FileUtil.UPLOAD_PHOTO_DIR).canonicalPath, saved.parentFile!!.canonicalPath)
    }

    @Test
    fun faceDetectionSavesTheFirstFrameWithTheFacesAsked() {
        StandInCamera.scene = Faces.face()
        // EXTRA_INT 1 asks for a frame with one face, and no users are passed.
        val activity = Robolectric.buildActivity(FaceDetectActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FaceDetectActivity::class.java).putExtra("EXTRA_INT", 1)).setup().get()

        awaitMain(10000) { activity.isFinishing }
        assertTrue(File(shadowOf(activity).resultIntent.getStringExtra("EXTRA_URL")!!).length() > 0)
    }

    @Test
    fun otherFaceIsNotRecognised() {
        // Stripes have contrast but no face, so the feature comparison must fail.
        StandInCamera.scene = Faces.stripes()
        val activity = open(arrayListOf(userOf("张三", Faces.face())))

        awaitMain(10000) { activity.mDatabind.tipText.text.toString() == "人脸不匹配" }
        // After 人脸不匹配, 700 ms of real time and an idle main looper pass, and the activity is still
        // open, so a mismatch does not finish it.
        Thread.sleep(700)
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun sceneWithoutFaceIsReported() {
        // A flat grey scene with no face in it at all.
        StandInCamera.scene = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(-0x777778) }
        val activity = open(arrayListOf(userOf("张三", Faces.face())))

        awaitMain(10000) { activity.mDatabind.tipText.text.toString() == "未检测到人脸" }
        assertFalse(activity.isFinishing)
    }
}
