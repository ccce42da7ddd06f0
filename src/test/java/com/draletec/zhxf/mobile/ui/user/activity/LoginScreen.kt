/*
 * Shared helpers that drive the login screen under Robolectric and read back what it did.
 * openLoginWithArea builds LoginActivity, finds the showing dialog that holds the area list, taps
 * its first row and then the title, and returns only once the backend has logged the version
 * request. The other helpers read from the Robolectric application: its AppViewModel, the next
 * activity it was asked to start, and the text of every showing dialog, gathered by walking each
 * dialog's view tree.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.awaitMain

/** Opens Login, waits for the server's area list and picks its first area (the version check follows). */
fun openLoginWithArea(): LoginActivity {
    // Backend.server is referenced only for its initialization, so that it is in place before the
    // activity sends its first request.
    Backend.server
    val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    awaitMain { areaDialog() != null }
    val dialog = areaDialog()!!
    val list = dialog.findViewById<RecyclerView>(R.id.rcv_area)!!
    // A RecyclerView here binds no rows until it is measured and laid out, so each retry forces a
    // layout at 1000×2000 until at least one row exists.
    awaitMain { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount > 0 }
    list.getChildAt(0).performClick()
    dialog.findViewById<View>(R.id.tv_title)!!.performClick()
    awaitMain { Backend.server.lastRequest("app/endpoint/version/newest") != null }
    assertEquals("南京市消防救援支队", activity.mDatabind.tvLabelCode.text.toString())
    return activity
}

fun app() = RuntimeEnvironment.getApplication() as BaseApp

fun appViewModel(): AppViewModel = app().appViewModelProvider.get(AppViewModel::class.java)

/** The next activity the app started, waiting for it. */
fun awaitStartedActivity(): Intent {
    var started: Intent? = null
    // nextStartedActivity takes the intent off the shadow application's queue, so each call
    // returns a different start, and null until one is queued.
    awaitMain { started = shadowOf(app()).nextStartedActivity; started != null }
    return started!!
}

/** The texts of each dialog on screen. */
fun shownDialogTexts(): List<List<String>> = shownDialogs().map { texts(it.window!!.decorView) }

private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

private fun areaDialog() = shownDialogs().lastOrNull { it.findViewById<View>(R.id.rcv_area) != null }

/**
 * Walks depth first: any TextView, EditText and Button included, gives its text; a ViewGroup gives
 * its children's texts in child order; any other view gives nothing.
 */
private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
