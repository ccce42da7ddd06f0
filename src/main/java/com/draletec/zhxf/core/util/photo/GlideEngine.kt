/*
 * Matisse's image loader on Glide: thumbnails are square, center-cropped to the given size with
 * the placeholder shown meanwhile; full images are scaled to fit the given size.
 */
package com.draletec.zhxf.core.util.photo

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.matisse.engine.ImageEngine

class GlideEngine : ImageEngine {
    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri?) {
        Glide.with(context).asBitmap().load(uri)
            .placeholder(placeholder).override(resize, resize).centerCrop()
            .into(imageView)
    }

    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri?) {
        Glide.with(context).load(uri).override(resizeX, resizeY).fitCenter().into(imageView)
    }

    override fun loadGifImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri?) {
        Glide.with(context).asGif().load(uri).override(resizeX, resizeY).into(imageView)
    }
}
