/*
 * Receives a photo-library result as a nullable Uri list and passes it, along with the ChoosePic
 * given at construction, to the AndroidInterface listener's selectPhoto.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.net.Uri
import com.draletec.zhxf.mobile.util.web.model.ChoosePic

/**
 * 本地相册选择
 * @property androidInterface AndroidInterface
 * @property choosePic ChoosePic
 */
class PhotoFromLibrarySelectCallback(private val androidInterface: AndroidInterface, private val choosePic: ChoosePic) :
    (List<Uri>?)->Unit {
    override fun invoke(list: List<Uri>?) {
        // A null list reaches no one, while an empty list is still forwarded.
        if(list != null) {
            androidInterface.mAndroidInterFaceListener?.selectPhoto(list, choosePic)
        }
    }
}
