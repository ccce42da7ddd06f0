/*
 * Camera callback that hands a non-null Uri list to the listener's tackPhoto; null results are
 * dropped and no ChoosePic is involved.
 */
package com.draletec.zhxf.mobile.util.web

import android.net.Uri

// 回调
class AndroidInterfaceFetchMediaFromCameraZsdk11 (
    private val androidInterface: AndroidInterface
) : (List<Uri>?) -> Unit {
    override fun invoke(it: List<Uri>?) {
        if (it != null) {
            androidInterface.mAndroidInterFaceListener?.tackPhoto(it)
        }
    }

}
