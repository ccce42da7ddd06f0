/*
 * Storage folders of the app (each path ends in "/") and helpers to make, find and delete files in
 * them, save bitmaps as JPEG and let the media scanner see new pictures and downloads.
 */
package com.draletec.zhxf.core.util

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import com.draletec.zhxf.core.base.Ktx
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {
    /** App-private downloads (APK updates). */
    val SDCARD_DOWNLOAD: String get() = "${Ktx.app.getExternalFilesDir(null)}/download/"
    /** Shared downloads folder. */
    val EXT_SDCARD_DOWNLOAD: String
        get() = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/zhxf/"
    /** Shared pictures folder. */
    val EXT_SDCARD_PICTRUE: String
        get() = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}/zhxf/"
    val UPLOAD_AUDIO_DIR: String get() = "${Ktx.app.getExternalFilesDir(null)}/upload/audio/"
    val UPLOAD_PHOTO_DIR: String get() = "${Ktx.app.getExternalFilesDir(null)}/upload/photo/"

    /**
     * The file at path, or null when there is none.
     */
    fun fileIsExists(path: String): File? = File(path).takeIf { it.exists() }

    fun deletefile(path: String): Boolean = File(path).delete()

    /**
     * Deletes the folder and everything in it.
     */
    fun deleteDir(dir: String): Boolean = File(dir).deleteRecursively()

    fun createDir(dir: String, sub: String): File = File(dir, sub).apply { mkdirs() }

    /**
     * The file name in dir/sub, with the folders made; the file itself is made by whoever writes it.
     */
    fun createFile(dir: String, sub: String, name: String): File = File(createDir(dir, sub), name)

    /**
     * A file named prefix_<time>.ext, for example IMAGE_20240101_120000_000.jpg.
     */
    fun createFileByTime(dir: String, sub: String, prefix: String, ext: String): File =
        createFile(dir, sub, "${prefix}_${SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(Date())}.$ext")

    /**
     * Lets the media scanner index the files in the shared pictures and downloads folders.
     */
    fun refreshDCIM() {
        val files = listOf(EXT_SDCARD_PICTRUE, EXT_SDCARD_DOWNLOAD)
            .flatMap { File(it).listFiles()?.toList() ?: emptyList() }
            .map { it.absolutePath }
        if (files.isNotEmpty()) {
            MediaScannerConnection.scanFile(Ktx.app, files.toTypedArray(), null, null)
        }
    }

    /**
     * Saves bmp as a JPEG of the given quality into dir and returns its path, or null on failure.
     */
    fun saveBitmap(bmp: Bitmap, dir: String, quality: Int): String? {
        return try {
            val file = createFileByTime(dir, "", "IMAGE", "jpg")
            FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Saves bmp into the shared pictures folder and shows it in the gallery.
     */
    fun saveBitmap(bmp: Bitmap, quality: Int): String? =
        saveBitmap(bmp, EXT_SDCARD_PICTRUE, quality).also { refreshDCIM() }
}
