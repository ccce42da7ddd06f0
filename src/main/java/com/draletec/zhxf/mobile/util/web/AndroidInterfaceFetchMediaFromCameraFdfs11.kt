/*
 * Camera result callback: a non-null Uri list goes to selectPhoto on the AndroidInterface listener
 * together with the stored ChoosePic, and a null list or missing listener does nothing.
 */
package com.draletec.zhxf.mobile.util.web

import android.net.Uri
import com.draletec.zhxf.mobile.util.web.model.ChoosePic

// 回调
class AndroidInterfaceFetchMediaFromCameraFdfs11 (
    private val androidInterface: AndroidInterface,
    private val mChoosePic: ChoosePic
) : (List<Uri>?) -> Unit {
    override fun invoke(it: List<Uri>?) {
        if (it != null) {
            androidInterface.mAndroidInterFaceListener?.selectPhoto(it,mChoosePic)
        }
    }

}
