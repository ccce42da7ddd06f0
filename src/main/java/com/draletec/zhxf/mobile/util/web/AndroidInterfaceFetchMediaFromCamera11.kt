/*
 * Camera result callback: a non-null Uri list is forwarded with the ChoosePic given at
 * construction to the listener's selectPhoto, while a null list or absent listener drops the
 * result.
 */
package com.draletec.zhxf.mobile.util.web

import android.net.Uri
import com.draletec.zhxf.mobile.util.web.model.ChoosePic

// 回调
class AndroidInterfaceFetchMediaFromCamera11 (
    private val androidInterface: AndroidInterface,
    private val mChoosePic: ChoosePic
) : (List<Uri>?) -> Unit {
    override fun invoke(it: List<Uri>?) {
        if (it != null) {
            androidInterface.mAndroidInterFaceListener?.selectPhoto(it,mChoosePic)
        }
    }

}
