// Stand-in for Matisse (Kotlin Matisse, package com.matisse; not served here): the image loader the
// app hands in (GlideEngine). The picker grid uses loadThumbnail; the rest keep the library's names.
package com.matisse.engine

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

interface ImageEngine {
    fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri?)

    fun loadGifThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri?) =
        loadThumbnail(context, resize, placeholder, imageView, uri)

    fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri?) =
        loadThumbnail(context, maxOf(resizeX, resizeY), null, imageView, uri)

    fun loadGifImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri?) =
        loadImage(context, resizeX, resizeY, imageView, uri)

    fun cleanMemory(context: Context) {}

    fun pause(context: Context) {}

    fun resume(context: Context) {}

    fun init(context: Context) {}
}
