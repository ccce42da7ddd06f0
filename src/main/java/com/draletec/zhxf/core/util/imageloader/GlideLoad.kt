/*
 * The Glide image loader. A null ImageView loads nothing; the placeholder also stands in when the
 * load fails. Rounded corners are given in dp.
 */
package com.draletec.zhxf.core.util.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.draletec.zhxf.core.util.ConvertUtil

/**
 * Every load builds its request with Glide.with on the ImageView, or on a given context, so the
 * request follows the lifecycle of the screen that holds the view.
 */
class GlideLoad : ILoad {
    /**
     * hodler is used both as the placeholder and as the error drawable, so a failed load leaves
     * the holder showing; a null hodler shows nothing in either case.
     */
    override fun load(imageView: ImageView?, loadUrl: String?, hodler: Drawable?) {
        imageView ?: return
        Glide.with(imageView).load(loadUrl).placeholder(hodler).error(hodler).into(imageView)
    }

    override fun load(imageView: ImageView?, uri: Uri?, hodler: Drawable?) {
        imageView ?: return
        Glide.with(imageView).load(uri).placeholder(hodler).error(hodler).into(imageView)
    }

    /**
     * This is the only view loader that takes the lifecycle from the given context, and it sets no
     * placeholder or error drawable.
     */
    override fun load(context: Context, imageView: ImageView?, loadUrl: String?) {
        imageView ?: return
        Glide.with(context).load(loadUrl).into(imageView)
    }

    /**
     * The Int goes to Glide as a resource id, and asGif decodes it as an animated GIF.
     */
    override fun loadGif(imageView: ImageView?, loadUrl: Int) {
        imageView ?: return
        Glide.with(imageView).asGif().load(loadUrl).into(imageView)
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    /**
     * Loads held back here stay pending until resumeRequests is called for the same context.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    /**
     * Works like loadRoundWithHolder with no placeholder or error drawable.
     */
    override fun loadRound(imageView: ImageView?, loadUrl: String?, radios: Int) {
        loadRoundWithHolder(imageView, loadUrl, radios, null)
    }

    override fun loadRound(imageView: ImageView?, uri: Uri?, radios: Int) {
        imageView ?: return
        Glide.with(imageView).load(uri)
            .transform(CenterCrop(), RoundedCorners(ConvertUtil.dp2px(radios.toFloat())))
            .into(imageView)
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap; radios
     * 8 on a density-2 screen gives (8*2+0.5).toInt() = 16 px.
     */
    override fun loadRoundWithHolder(imageView: ImageView?, loadUrl: String?, radios: Int, hodler: Drawable?) {
        imageView ?: return
        Glide.with(imageView).load(loadUrl)
            .transform(CenterCrop(), RoundedCorners(ConvertUtil.dp2px(radios.toFloat())))
            .placeholder(hodler).error(hodler)
            .into(imageView)
    }

    override fun loadCircle(imageView: ImageView?, loadUrl: String?, hodler: Drawable?) {
        imageView ?: return
        // circleCrop applies only to the loaded image; Glide does not transform the placeholder or
        // error drawable.
        Glide.with(imageView).load(loadUrl).circleCrop().placeholder(hodler).error(hodler).into(imageView)
    }

    override fun loadThumbnail(imageView: ImageView?, imageUrl: String?) {
        imageView ?: return
        // thumbnail(0.3f) first shows a copy at 30% of the target size, and the full image
        // replaces it when ready.
        Glide.with(imageView).load(imageUrl).thumbnail(0.3f).into(imageView)
    }
}
