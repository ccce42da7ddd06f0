/*
 * What the web host does with the results the JavaScript bridge collects: photos and recordings to
 * upload, scan results and locations to hand to the page.
 */
package com.draletec.zhxf.mobile.util.web.listener

import android.net.Uri
import com.draletec.zhxf.mobile.util.web.model.ChoosePic
import java.io.File

interface AndroidInterFaceListener {
    fun selectPhoto(uris: List<Uri>, choosePic: ChoosePic)
    fun tackPhoto(uris: List<Uri>)
    fun audioList(files: List<File>)
    fun qrResult(content: String?, url: Boolean)
    fun getLocation(location: String, type: String)
    fun onUpdateBodyInfo() {}
    fun onEquipmentChange() {}
}
