/*
 * Turns a file or content Uri into a file-system path: a file Uri gives its path, a content Uri
 * the path in its _data column. null when the Uri names no file.
 */
package com.draletec.zhxf.core.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import com.draletec.zhxf.core.base.Ktx

object UriUtil {
    fun getRealPath(uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            Ktx.app.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
