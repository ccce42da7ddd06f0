/*
 * A page's request for photos (fetchPhotoFromLibrary / fetchMediaFromCamera): how many, the upload
 * type sent with them, and the local kind (select_photo / camera_photo) the answer goes back under.
 */
package com.draletec.zhxf.mobile.util.web.model

data class ChoosePic(
    var localType: String = "",
    var type: String = "",
    var imageCount: Int = 1
)
