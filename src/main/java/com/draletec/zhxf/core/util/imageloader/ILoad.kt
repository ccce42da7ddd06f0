/*
 * What ImageHelper asks of an image loader.
 */
package com.draletec.zhxf.core.util.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

interface ILoad {
    /**
     * hodler is the drawable shown while loading and also when the load fails.
     */
    fun load(imageView: ImageView?, loadUrl: String?, hodler: Drawable?)

    fun load(imageView: ImageView?, uri: Uri?, hodler: Drawable?)

    /**
     * The lifecycle comes from context, not from the view.
     */
    fun load(context: Context, imageView: ImageView?, loadUrl: String?)

    /**
     * GlideLoad passes loadUrl to Glide as a resource id.
     */
    fun loadGif(imageView: ImageView?, loadUrl: Int)

    fun resumeRequests(context: Context)

    /**
     * Held loads resume only when resumeRequests is called with the same context.
     */
    fun pauseRequests(context: Context)

    /**
     * radios is a corner radius in dp; GlideLoad converts it to pixels.
     */
    fun loadRound(imageView: ImageView?, loadUrl: String?, radios: Int)

    fun loadRound(imageView: ImageView?, uri: Uri?, radios: Int)

    fun loadRoundWithHolder(imageView: ImageView?, loadUrl: String?, radios: Int, hodler: Drawable?)

    fun loadCircle(imageView: ImageView?, loadUrl: String?, hodler: Drawable?)

    fun loadThumbnail(imageView: ImageView?, imageUrl: String?)
}
