/*
 * Drives CameraVideoActivity on Robolectric with StandInCamera, tapping its buttons through the
 * data binding and reading the result the activity finishes with. A recording ends in RESULT_OK
 * with an mp4 path in EXTRA_URL. A photo ends with a picture path there that decodes at the
 * scene's width.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.app.Activity
import android.graphics.BitmapFactory
import device.StandInCamera
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import testing.awaitMain
import java.io.File

/** The capture screen: a recorded video and a taken photo go back to the page as files. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraVideoActivityTest {

    @Test
    fun recordedVideoReturnsItsFile() {
        val activity = Robolectric.buildActivity(CameraVideoActivity::class.java).setup().get()
        activity.mDatabind.controlBar.performClick() // video mode
        ShadowLooper.idleMainLooper()
        // The status 录像 confirms video mode before recording starts.
        assertEquals("录像", activity.mDatabind.statusText.text)
        activity.mDatabind.control.performClick() // start
        awaitMain { activity.mDatabind.statusText.text == "录制中" }
        // Lets the recording run for 600 ms of real time before it is stopped.
        Thread.sleep(600)
        activity.mDatabind.control.performClick() // stop
        awaitMain { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val file = File(shadowOf(activity).resultIntent.getStringExtra("EXTRA_URL")!!)
        assertEquals("mp4", file.extension)
        val bytes = file.readBytes()
        // the stand-in camera's frames, one JPEG each
        assertEquals(0xFF.toByte(), bytes[0])
        assertEquals(0xD8.toByte(), bytes[1])
    }

    @Test
    fun takenPhotoReturnsThePicture() {
        // The scene set here is what StandInCamera delivers; the drawn face is 320 by 240.
        StandInCamera.scene = Faces.face()
        val activity = Robolectric.buildActivity(CameraVideoActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.mDatabind.control.performClick()
        awaitMain { activity.isFinishing }

        val path = shadowOf(activity).resultIntent.getStringExtra("EXTRA_URL")
        val picture = BitmapFactory.decodeFile(path)!!
        // A width equal to the scene's shows the saved picture is the camera frame at full width.
        assertEquals(StandInCamera.scene.width, picture.width)
    }
}
