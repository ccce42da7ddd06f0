/*
 * Selection callback: a non-null uriList is passed with the ChoosePic given at construction to the
 * listener's selectPhoto; a null list or absent listener means nothing happens.
 */
package com.draletec.zhxf.mobile.util.web

import android.net.Uri
import com.draletec.zhxf.mobile.util.web.model.ChoosePic

// 回调
class AndroidInterfaceFetchPhotoFromLibraryFdfs11 (
    private val androidInterface: AndroidInterface,
    private val mChoosePic: ChoosePic
) : (List<Uri>?) -> Unit {
    override fun invoke(uriList: List<Uri>?) {
        if (uriList != null) {
            androidInterface.mAndroidInterFaceListener?.selectPhoto(uriList,mChoosePic)
        }
    }

}
