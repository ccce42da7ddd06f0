// Stand-in for Matisse (Kotlin Matisse, package com.matisse; not served here): where a captured photo
// goes (public Pictures or the app's own) and the FileProvider authority that shares it with the camera.
package com.matisse.entity

class CaptureStrategy @JvmOverloads constructor(
    val isPublic: Boolean,
    val authority: String,
    val directory: String? = null
)
