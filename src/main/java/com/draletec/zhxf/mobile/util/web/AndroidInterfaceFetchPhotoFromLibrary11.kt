/*
 * Selection callback: when a Uri list arrives, it goes with the stored ChoosePic to selectPhoto on
 * the AndroidInterface listener, and a null list is dropped.
 */
package com.draletec.zhxf.mobile.util.web

import android.net.Uri
import com.draletec.zhxf.mobile.util.web.model.ChoosePic

// 回调
class AndroidInterfaceFetchPhotoFromLibrary11 (
    private val androidInterface: AndroidInterface,
    private val mChoosePic: ChoosePic
) : (List<Uri>?) -> Unit {
    override fun invoke(it: List<Uri>?) {
        if (it != null) {
            androidInterface.mAndroidInterFaceListener?.selectPhoto(it,mChoosePic)
        }
    }

}
