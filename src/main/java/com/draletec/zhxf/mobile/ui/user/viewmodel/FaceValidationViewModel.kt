/*
 * Runs the upload and the face-photo update as one requestNet block, so mValidationSaved receives
 * a single response: the upload's when the upload fails, otherwise the update's.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import app.net.ApiConfig
import app.util.createEmptyParams
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.ui.common.viewmodel.CommonViewModel
import java.io.File

/**
 * 人脸照片：先上传照片，再用返回的地址修改本人的人脸照片
 */
class FaceValidationViewModel : CommonViewModel() {

    private val mValidationSaved = UnPeekLiveData<String>()

    fun getValidationSaved() = mValidationSaved

    fun uploadFiles(files: List<File>) {
        requestNet({
            val params = createEmptyParams()
            // Read at request time; it is null when no user info has been loaded.
            params["depart"] = appViewModel.userInfo.value?.depart
            params["type"] = "face"
            // Files go out as multipart parts under the field name files, with depart and type as
            // form params.
            val upload = NetWork.restClient(ApiConfig.fdfsUpload, params, filename = "files", fileList = files)
            val uploaded: ApiResponse<String> = GsonUtil.fromJson(
                upload.service.upload(upload.mUrl, upload.mParams, upload.parts), FaceValidationResponseTypeA().type
            )
            // A failed upload ends the block early, so the update is never called with a missing
            // address.
            if (!uploaded.isSucces) return@requestNet uploaded
            val modify = createEmptyParams()
            modify["faceImgUrl"] = uploaded.data
            val client = NetWork.restClient(ApiConfig.sysRyModifyFacePhoto, modify)
            GsonUtil.fromJson<ApiResponse<String>>(client.service.post(client.mUrl, client.mParams), FaceValidationResponseTypeB().type)
        }, mValidationSaved)
    }
}
