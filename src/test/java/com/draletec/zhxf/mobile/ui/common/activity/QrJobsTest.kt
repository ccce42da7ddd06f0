/*
 * Covers the QR screens on Robolectric: a picture picked from the gallery, a camera preview frame,
 * QR login confirmed on the Backend server, unrecognised text, and drawing and saving a shown
 * code. GalleryPicture shadows MediaStore.Images.Media.getBitmap so the picked file's real pixels
 * reach the scanner, and scanPicture encodes the text with zxing's BarcodeEncoder, writes it as a
 * PNG and answers the pick intent with its file URI. Results are checked through the next started
 * activity, finishing state, toasts, and the server's sessions and recorded requests. read decodes
 * shown or saved bitmaps back to text.
 */
package com.draletec.zhxf.mobile.ui.common.activity

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.TextView
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.mobile.data.model.LoginInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.huawei.hms.hmsscankit.RemoteView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.BarcodeEncoder
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.Backend
import testing.awaitMain
import java.io.File

/** The gallery's side of a picked picture: Robolectric's own MediaStore answers a blank bitmap, this one reads the file. */
@Implements(MediaStore.Images.Media::class)
class GalleryPicture {
    /**
     * Robolectric calls this static in place of the framework's getBitmap for every test run with
     * this shadow.
     */
    companion object {
        @JvmStatic @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = File(url.path!!).inputStream().use { BitmapFactory.decodeStream(it) }
    }
}

/** QR scan (a picked picture decoded by the ScanKit stand-in), QR login confirmed on the server, QR show and save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [GalleryPicture::class])
class QrJobsTest {

    private val server = Backend.server
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs zhangsan in as the login screen leaves it: the token the server issued, in the app's AppViewModel. */
    private fun signIn() {
        val form = FormBody.Builder().add("account", "zhangsan").add("password", "123456").build()
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "core/login").post(form).build())
            .execute().use { it.body!!.string() }
        val data = Gson().fromJson(body, JsonObject::class.java).getAsJsonObject("data")
        (app as BaseApp).appViewModelProvider.get(AppViewModel::class.java).userToken.value = Gson().fromJson(data, LoginInfo::class.java)
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    private fun toastText(): String? {
        ShadowLooper.idleMainLooper()
        // The text is looked up as android.R.id.message inside the toast's own view; this is null
        // when no toast has been shown.
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Opens the scanner, taps the picture button and answers the gallery with a picture of [text] as a QR code. */
    private fun scanPicture(text: String): QrScanActivity {
        val scan = Robolectric.buildActivity(QrScanActivity::class.java).setup().get()
        // ivHelp is the button that opens the gallery pick.
        scan.mDatabind.ivHelp.performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Clears the queue so the pick intent is not taken for the activity the scan opens next.
        shadowOf(app).clearNextStartedActivities()
        val file = File(app.cacheDir, "qr.png")
        // A 300 by 300 PNG, which is lossless, keeps the code's modules sharp.
        file.outputStream().use { BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, 300, 300).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picture's file URI goes in the result's data, which is what GalleryPicture reads.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return scan
    }

    private fun read(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // zxing reads the ARGB pixels as luminance, HybridBinarizer turns them black and white,
        // and decode throws when no code is found, failing the test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun scanningPictureWithUrlOpensIt() {
        val scan = scanPicture("https://example.org/notice?id=7")
        val page = shadowOf(app).nextStartedActivity
        // A URL opens WebViewActivity with the URL in EXTRA_URL, and the scanner finishes.
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://example.org/notice?id=7", page.getStringExtra("EXTRA_URL"))
        assertTrue(scan.isFinishing)
    }

    @Test
    fun cameraFrameHoldingUrlOpensIt() {
        val scan = Robolectric.buildActivity(QrScanActivity::class.java).setup().get()
        val remote = scan.mDatabind.flContainer.getChildAt(0) as RemoteView
        // The RemoteView's private camera field is read by reflection to reach its preview
        // callback.
        val camera = RemoteView::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(remote) as Camera
        val size = camera.parameters.previewSize
        // The code is square and as tall as the preview, so it fills the left part of each row.
        val code = BarcodeEncoder().encodeBitmap("https://example.org/duty", BarcodeFormat.QR_CODE, size.height, size.height)
        // an NV21 frame: the luminance plane (the code on white), then the chroma half
        val frame = ByteArray(size.width * size.height * 3 / 2) { -1 }
        for (y in 0 until size.height) for (x in 0 until size.height)
            // A black module becomes luminance 0 at offset y*width+x, and columns to the right of
            // the code stay white.
            if (code.getPixel(x, y) == Color.BLACK) frame[y * size.width + x] = 0
        // Hands the frame to the camera's preview callback as if the camera had produced it.
        shadowOf(camera).invokePreviewCallback(frame)

        assertEquals("https://example.org/duty", shadowOf(app).nextStartedActivity.getStringExtra("EXTRA_URL"))
        assertTrue(scan.isFinishing)
    }

    @Test
    fun scanningLoginCodeOpensConfirmAndConfirmingLogsThatIdIn() {
        signIn()
        // The server issues the login code text that it will later recognise.
        val code = server.issueLoginQr()
        scanPicture(code)
        val confirm = shadowOf(app).nextStartedActivity
        assertEquals(QrLoginActivity::class.java.name, confirm.component?.className)
        assertEquals(code, confirm.getStringExtra("EXTRA_STRING"))

        val login = Robolectric.buildActivity(QrLoginActivity::class.java, confirm).setup().get()
        // Opening the confirm screen alone moves the server's session to SCANNED, before any tap.
        awaitMain { server.store().qrLogin(code).status == "SCANNED" }
        // Tapping qrHintText confirms the login.
        login.mDatabind.qrHintText.performClick()
        awaitMain { login.isFinishing }
        val session = server.store().qrLogin(code)
        assertEquals("CONFIRMED", session.status)
        assertEquals("zhangsan", session.scannedBy)
        // The confirmation records the signed-in account, and the code travels as the id parameter
        // of core/login/loginQrcode.
        assertEquals(code, server.lastRequest("core/login/loginQrcode").param("id"))
    }

    @Test
    fun scanningUnknownTextShowsHint() {
        val scan = scanPicture("hello")
        // Text that is neither a URL nor a login code shows 不能识别二维码, opens nothing, and still
        // finishes the scanner.
        assertEquals("不能识别二维码", toastText())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(scan.isFinishing)
    }

    @Test
    fun qrShowDrawsReadableCodeAndSavesIt() {
        val intent = Intent(app, QrCodeShowActivity::class.java)
            .putExtra("EXTRA_STRING", "访客:张三").putExtra("EXTRA_DATA", "南京市消防救援支队")
        val show = Robolectric.buildActivity(QrCodeShowActivity::class.java, intent).setup().get()
        val shown = (show.mDatabind.qrImage.drawable as BitmapDrawable).bitmap
        // The shown code decodes to EXTRA_STRING; EXTRA_DATA is not what it encodes.
        assertEquals("访客:张三", read(shown))

        // The permission is granted before the menu tap so that the save can go ahead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        show.mDatabind.rlTop.tvMenu.performClick()
        // The saved file lands in a zhxf folder under the public DCIM directory, as the only file
        // there.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "zhxf").listFiles()!!.single()
        assertEquals("访客:张三", read(saved.inputStream().use { BitmapFactory.decodeStream(it) }))
        assertEquals("保存成功", toastText())
    }
}
