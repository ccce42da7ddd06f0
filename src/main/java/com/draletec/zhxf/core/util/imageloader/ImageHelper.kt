/*
 * Routes every image request through one swappable ILoad held in a singleton, defaulting to
 * GlideLoad, so callers never depend on the loading library directly. Calling init replaces the
 * loader for all later calls, and requests made before init go to the default. The enlarge-preview
 * calls bypass the loader and go straight to ImagePreview, and only when there is something to
 * show.
 */
package com.draletec.zhxf.core.util.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.image.preview.viewer.ImagePreview

object ImageHelper {

    /**
     * Shared by every caller of this object, and init overwrites it, so the last init call wins
     * for the whole app.
     */
    private var mILoad:ILoad? = GlideLoad();

    fun init(iLoad: ILoad){
        this.mILoad = iLoad;
    }

    fun load(imageView: ImageView?, loadUrl: String?, hodler: Drawable? = null) {
        mILoad?.load(imageView, loadUrl, hodler)
    }

    fun load(imageView: ImageView?, uri: Uri?, hodler: Drawable? = null) {
        mILoad?.load(imageView, uri, hodler)
    }

    fun load(context: Context, imageView: ImageView?, loadUrl: String?) {
        mILoad?.load(context, imageView, loadUrl)
    }

    fun loadGif(imageView: ImageView?, loadUrl: Int) {
        mILoad?.loadGif(imageView, loadUrl)
    }

    fun resumeRequests(context: Context) {
        mILoad?.resumeRequests(context)
    }

    fun pauseRequests(context: Context) {
        mILoad?.pauseRequests(context)
    }

    /**
     * radios defaults to 6 and is handed to the loader unchanged; the same default applies to the
     * Uri overload.
     */
    fun loadRound(
        imageView: ImageView?,
        loadUrl: String?,
        radios: Int = 6
    ) {
        mILoad?.loadRound(imageView, loadUrl, radios)
    }

    fun loadRound(
        imageView: ImageView?,
        uri: Uri?,
        radios: Int = 6
    ) {
        mILoad?.loadRound(imageView, uri, radios)
    }

    fun loadRoundWithHolder(
        imageView: ImageView?,
        loadUrl: String?,
        radios: Int,
        hodler: Drawable?
    ) {
        mILoad?.loadRoundWithHolder(imageView, loadUrl, radios, hodler)
    }

    fun loadCircle(
        imageView: ImageView?,
        loadUrl: String?,
        hodler: Drawable? = null
    ) {
        mILoad?.loadCircle(imageView, loadUrl, hodler)
    }

    fun loadThumbnail(
        imageView: ImageView?,
        imageUrl: String?
    ) {
        mILoad?.loadThumbnail(imageView, imageUrl)
    }

    /**
     * 显示大图
     *
     * @param url 大图url
     */
    fun showEnlargeImage(
        context: Context,
        url: String?,
        thumbUrl: String = "",
        view: View? = null,
        showDownLoadBtn: Boolean = false
    ) {
        // A null or empty url returns early so the preview never opens without an image; thumbUrl
        // and view are forwarded exactly as given.
        if (url.isNullOrEmpty()) return
        ImagePreview.instance.show(context, url, thumbUrl, view, showDownLoadBtn)
    }

    /**
     * 显示大图
     *
     * @param images 大图集合
     * @param index   当前图片位置
     */
    fun showEnlargeImages(
        context: Context,
        images: List<String>?,
        index: Int = 0,
        showDownLoadBtn: Boolean = false
    ) {
        // A null or empty list returns before index is used; index is forwarded without any range
        // check here.
        if (images.isNullOrEmpty()) return
        ImagePreview.instance.show(context, images, index, showDownLoadBtn)
    }

}
