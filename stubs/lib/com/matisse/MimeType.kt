// Stand-in for Matisse (Kotlin Matisse, package com.matisse; not served here): the media types the
// picker can offer, with their file extensions.
package com.matisse

enum class MimeType(val mimeTypeName: String, val extensions: Set<String>) {
    JPEG("image/jpeg", setOf("jpg", "jpeg")),
    PNG("image/png", setOf("png")),
    GIF("image/gif", setOf("gif")),
    BMP("image/x-ms-bmp", setOf("bmp")),
    WEBP("image/webp", setOf("webp")),
    MPEG("video/mpeg", setOf("mpeg", "mpg")),
    MP4("video/mp4", setOf("mp4", "m4v")),
    QUICKTIME("video/quicktime", setOf("mov")),
    THREEGPP("video/3gpp", setOf("3gp", "3gpp")),
    MKV("video/x-matroska", setOf("mkv")),
    WEBM("video/webm", setOf("webm")),
    AVI("video/avi", setOf("avi"));

    val isImage: Boolean get() = mimeTypeName.startsWith("image/")

    companion object {
        fun ofExtension(extension: String): MimeType? = entries.firstOrNull { extension.lowercase() in it.extensions }
        fun ofName(name: String?): MimeType? = entries.firstOrNull { it.mimeTypeName == name }
    }
}
