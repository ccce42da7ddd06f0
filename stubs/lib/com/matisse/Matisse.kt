// Stand-in for Matisse (Kotlin Matisse, package com.matisse; not served here): starts a pick from an
// Activity or a Fragment and reads the chosen Uris out of the result Intent.
package com.matisse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

class Matisse private constructor(activity: Activity?, val fragment: Fragment? = null) {
    private val activityRef = java.lang.ref.WeakReference(activity)
    val activity: Activity? get() = activityRef.get()

    @JvmOverloads
    fun choose(mimeTypes: Set<MimeType>, mediaTypeExclusive: Boolean = true) =
        SelectionCreator(this, mimeTypes, mediaTypeExclusive)

    companion object {
        const val EXTRA_RESULT_SELECTION = "extra_result_selection"
        const val EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"

        @JvmStatic
        fun from(activity: Activity) = Matisse(activity)

        @JvmStatic
        fun from(fragment: Fragment) = Matisse(fragment.activity, fragment)

        @JvmStatic
        fun obtainResult(data: Intent): List<Uri>? =
            @Suppress("DEPRECATION") data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION)
    }
}
