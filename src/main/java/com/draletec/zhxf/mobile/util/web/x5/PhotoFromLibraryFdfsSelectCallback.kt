/*
 * Receives a photo-library result as a nullable Uri list and passes it, with the stored ChoosePic,
 * to the listener's selectPhoto.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.net.Uri
import com.draletec.zhxf.mobile.util.web.model.ChoosePic

/**
 * 本地相册选择（fdfs）
 * @property androidInterface AndroidInterface
 * @property choosePic ChoosePic
 */
class PhotoFromLibraryFdfsSelectCallback(private val androidInterface: AndroidInterface, private val choosePic: ChoosePic) :
    (List<Uri>?)->Unit {
    override fun invoke(list: List<Uri>?) {
        // Null lists are dropped here; empty lists are still forwarded.
        if(list != null) {
            androidInterface.mAndroidInterFaceListener?.selectPhoto(list, choosePic)
        }
    }
}
