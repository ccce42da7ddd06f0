// Stand-in for Matisse (Kotlin Matisse, package com.matisse; not served here): the fluent settings of
// a pick; each call writes the current SelectionSpec that MatisseActivity reads.
package com.matisse

import com.matisse.engine.ImageEngine
import com.matisse.entity.CaptureStrategy
import com.matisse.internal.entity.SelectionSpec
import com.matisse.listener.MFunction
import com.matisse.ui.activity.BaseActivity

class SelectionCreator internal constructor(
    private val matisse: Matisse, mimeTypes: Set<MimeType>, mediaTypeExclusive: Boolean
) {
    private val spec = SelectionSpec.getCleanInstance().apply {
        mimeTypeSet = mimeTypes
        this.mediaTypeExclusive = mediaTypeExclusive
    }

    /** Numbers (true) or check marks (false) on the chosen items. */
    fun countable(countable: Boolean) = apply { spec.countable = countable }

    fun maxSelectable(maxSelectable: Int) = apply {
        require(maxSelectable >= 1) { "maxSelectable must be greater than or equal to one" }
        spec.maxSelectable = maxSelectable
    }

    /** A camera entry in the picker; captureStrategy applies only with it. */
    fun capture(enable: Boolean) = apply { spec.capture = enable }

    /** Go straight to the camera instead of the grid. */
    fun takePic(takePic: Boolean) = apply { spec.takePic = takePic }

    fun captureStrategy(captureStrategy: CaptureStrategy) = apply {
        if (spec.capture) spec.captureStrategy = captureStrategy
    }

    fun setStatusBarFuture(statusBarFunction: MFunction<BaseActivity>?) = apply { spec.statusBarFuture = statusBarFunction }

    fun restrictOrientation(orientation: Int) = apply { spec.orientation = orientation }

    fun thumbnailScale(scale: Float) = apply {
        require(scale > 0f && scale <= 1f) { "Thumbnail scale must be between (0.0, 1.0]" }
        spec.thumbnailScale = scale
    }

    fun imageEngine(imageEngine: ImageEngine) = apply {
        spec.imageEngine = imageEngine
        matisse.activity?.applicationContext?.let { imageEngine.init(it) }
    }
}
