// Stand-in for Matisse (Kotlin Matisse, package com.matisse; not served here): the usual sets of
// media types.
package com.matisse

import java.util.EnumSet

object MimeTypeManager {
    @JvmStatic
    fun ofAll(): EnumSet<MimeType> = EnumSet.allOf(MimeType::class.java)

    @JvmStatic
    fun ofImage(): EnumSet<MimeType> = EnumSet.copyOf(MimeType.entries.filter { it.isImage })

    @JvmStatic
    fun ofVideo(): EnumSet<MimeType> = EnumSet.copyOf(MimeType.entries.filter { !it.isImage })
}
