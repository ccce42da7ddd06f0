// Stand-in for the image preview viewer (com.image.preview.viewer, not served here): a full-screen
// dialog that pages through the images (loaded with Glide, the thumbnail first when given); a tap
// closes it, and the optional save button copies the current image into the gallery.
package com.image.preview.viewer

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.draletec.zhxf.core.R
import java.io.File

class ImagePreview private constructor() {

    fun show(context: Context, url: String, thumbUrl: String, view: View?, showDownLoadBtn: Boolean) =
        open(context, listOf(url), 0, showDownLoadBtn, thumbUrl)

    fun show(context: Context, images: List<String>, index: Int, showDownLoadBtn: Boolean) =
        open(context, images, index, showDownLoadBtn, "")

    private fun open(context: Context, images: List<String>, index: Int, showDownLoadBtn: Boolean, thumbUrl: String) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val counter = TextView(context).apply {
            id = R.id.stub_preview_index
            setTextColor(Color.WHITE)
            visibility = if (images.size > 1) View.VISIBLE else View.GONE
        }
        val pager = ViewPager2(context).apply {
            id = R.id.stub_preview_pager
            adapter = PageAdapter(images, thumbUrl) { dialog.dismiss() }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    counter.text = "${position + 1}/${images.size}"
                }
            })
            setCurrentItem(index.coerceIn(0, images.size - 1), false)
        }
        counter.text = "${pager.currentItem + 1}/${images.size}"
        val save = TextView(context).apply {
            id = R.id.stub_preview_save
            setText(R.string.stub_preview_save)
            setTextColor(Color.WHITE)
            setPadding(40, 24, 40, 24)
            visibility = if (showDownLoadBtn) View.VISIBLE else View.GONE
            setOnClickListener { saveToGallery(context.applicationContext, images[pager.currentItem]) }
        }
        dialog.setContentView(FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(counter, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply { topMargin = 48 })
            addView(save, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
        })
        dialog.show()
    }

    private class PageAdapter(
        private val images: List<String>, private val thumbUrl: String, private val onTap: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            val request = Glide.with(image).load(images[position])
            (if (thumbUrl.isNotEmpty()) request.thumbnail(Glide.with(image).load(thumbUrl)) else request).into(image)
            image.setOnClickListener { onTap() }
        }
    }

    private fun saveToGallery(context: Context, url: String) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val saved = runCatching {
                val source = Glide.with(context).asFile().load(url).submit().get()
                val name = "IMG_${System.currentTimeMillis()}.jpg"
                if (Build.VERSION.SDK_INT >= 29) {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        ?: error("no MediaStore")
                    context.contentResolver.openOutputStream(uri)!!.use { out -> source.inputStream().use { it.copyTo(out) } }
                } else {
                    @Suppress("DEPRECATION")
                    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
                    source.copyTo(File(dir, name))
                }
            }.isSuccess
            main.post {
                Toast.makeText(context, if (saved) R.string.stub_preview_saved else R.string.stub_preview_save_failed, Toast.LENGTH_SHORT).show()
            }
        }.start()
    }

    companion object {
        @JvmStatic
        val instance = ImagePreview()
    }
}
