/*
 * A do-nothing Glide Target for File loads; the class is open and its overrides stay open, so a
 * subclass overrides only the callbacks it needs.
 */
package file.target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * File类型空占位Target
 */
open class EmptyFileTarget : Target<File> {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadStarted(placeholder: Drawable?) {
    }

    override fun removeCallback(cb: SizeReadyCallback) {
        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }

    /**
     * The loaded file is ignored here; a subclass overrides this to use it.
     */
    override fun onResourceReady(resource: File, transition: Transition<in File?>?) {
    }

    /**
     * Always null, because setRequest stores nothing.
     */
    override fun getRequest(): Request? {
        return null
    }

    override fun setRequest(request: Request?) {
    }

    override fun getSize(cb: SizeReadyCallback) {
        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onStop() {
    }

    override fun onDestroy() {

    }

    override fun onStart() {
    }

}
