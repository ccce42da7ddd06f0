// Stand-in for Matisse (Kotlin Matisse, package com.matisse; not served here): the settings of the
// current pick, filled by SelectionCreator and read by MatisseActivity.
package com.matisse.internal.entity

import android.content.pm.ActivityInfo
import com.matisse.MimeType
import com.matisse.engine.ImageEngine
import com.matisse.entity.CaptureStrategy
import com.matisse.listener.MFunction
import com.matisse.ui.activity.BaseActivity

class SelectionSpec private constructor() {
    var mimeTypeSet: Set<MimeType> = emptySet()
    var mediaTypeExclusive = true
    var countable = false
    var maxSelectable = 1
    var capture = false
    var takePic = false
    var captureStrategy: CaptureStrategy? = null
    var statusBarFuture: MFunction<BaseActivity>? = null
    var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    var thumbnailScale = 0.5f
    var imageEngine: ImageEngine? = null

    companion object {
        @Volatile
        private var current = SelectionSpec()

        @JvmStatic
        fun getInstance(): SelectionSpec = current

        @JvmStatic
        fun getCleanInstance(): SelectionSpec = SelectionSpec().also { current = it }
    }
}
