package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Whether a toast with [text] was shown (the app's toasts carry their text in their own view). */
fun toastShown(text: String): Boolean = ShadowToast.showedToast(text) ||
    shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { toast -> toast.view?.let { text in texts(it) } == true }

private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
