/*
 * Opens the visitor QR screen after signIn and treats the text in nameView as the QR content the
 * server returned. The copy row must put exactly that text on the clipboard. The share dialog's
 * row must toast when DingTalk is not installed, and must start DingTalk with that content once
 * the package is present.
 */
package com.draletec.zhxf.mobile.ui.user.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.common.activity.VisitorQrCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.awaitMain
import testing.signIn
import testing.toastShown

/** Mine → visitor QR: the server's visitor content as a QR code, copied to the clipboard or shared to DingTalk. */
@RunWith(RobolectricTestRunner::class)
class VisitorQrCodeTest {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun tap(view: View) {
        Thread.sleep(600) // taps closer than the single-click window are dropped
        view.performClick()
    }

    /**
     * The activity is ready once nameView is non-empty. That text is returned as the content both
     * tests compare against.
     */
    private fun openVisitorQr(): Pair<VisitorQrCodeActivity, String> {
        signIn()
        val visitor = Robolectric.buildActivity(VisitorQrCodeActivity::class.java).setup().get()
        awaitMain { visitor.mDatabind.nameView.text.isNotEmpty() }
        return visitor to visitor.mDatabind.nameView.text.toString()
    }

    @Test
    fun visitorQrShowsTheServersContentAndCopyPutsItOnTheClipboard() {
        val (visitor, content) = openVisitorQr()
        // The content is a visitor page URL on the backend replacement, with the QR value as its
        // query.
        assertTrue(content.startsWith(Backend.server.baseUrl() + "h5/pages/visitor/visitor.html?qr="))
        // A non-null drawable shows that the QR image was generated and set.
        assertNotNull(visitor.mDatabind.shareView.drawable)
        assertEquals(listOf("访客二维码", "复制", "分享"), listOf(visitor.mDatabind.timeView, visitor.mDatabind.companyView,
            visitor.mDatabind.phoneView).map { it.text.toString() })

        tap(visitor.mDatabind.companyView)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(content, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(toastShown("复制成功"))
    }

    @Test
    fun sharingToDingTalkHandsTheContentToTheDingTalkApp() {
        val (visitor, content) = openVisitorQr()
        tap(visitor.mDatabind.phoneView)
        // The qq_text row of the share dialog is the DingTalk choice here.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.qq_text)!!.performClick()
        assertTrue(toastShown("未检测到钉钉"))
        // Without the package installed, only the toast happens and no activity starts.
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // Registering a package with this name in the shadow PackageManager is enough for the app
        // to treat DingTalk as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.alibaba.android.rimet" })
        tap(visitor.mDatabind.phoneView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.qq_text)!!.performClick()
        val shared = shadowOf(app).nextStartedActivity
        assertEquals("com.alibaba.android.rimet", shared.`package`)
        assertEquals("智慧营区", shared.getStringExtra(Intent.EXTRA_SUBJECT))
        // The shared text is a fixed heading, a newline, then the content.
        assertEquals("访客登记\n$content", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
