/*
 * Uploads files plus the current user's depart, type and username to one of two server endpoints,
 * then parses the reply and hands it to a UnPeekLiveData for observers. Each method builds a
 * params map, gives requestNet a block that calls NetWork.restClient, picks a plain post or a
 * multipart upload, and parses the response string with Gson.
 */
package com.draletec.zhxf.mobile.ui.common.viewmodel

import app.util.createEmptyParams
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.google.gson.reflect.TypeToken
import java.io.File

class WebViewModel : CommonViewModel() {

    val uploadAudioData = UnPeekLiveData<String>()
    val uploadWaterMarkData = UnPeekLiveData<String>()

    /**
     * fileName defaults to "files" and goes to restClient with the file list; with an empty list
     * only the params are posted.
     */
    fun upLoadAudio(type: String, upFiles: List<File>, fileName: String = "files") {
        val params = createEmptyParams()
        // User info is read when the method is called; if appViewModel.userInfo has no value, the
        // ?. chain puts null for depart here and username below.
        params.put("depart", (appViewModel.userInfo.value)?.depart)
        params.put("type", type)
        params.put("username", (appViewModel.userInfo.value)?.username)
        requestNet(
            {
                NetWork.restClient(
                    "zhxfz_api/app/fdfsUploadFile",
                    param = params,
                    filename = fileName,
                    fileList = upFiles
                ).run {
                    // Multipart upload only when there are files, plain post otherwise
                    if (listFile.isNullOrEmpty()) this.service.post(
                        mUrl,
                        mParams
                    ) else this.service.upload(
                        mUrl,
                        mParams,
                        parts
                    )
                }.run {
                    // The anonymous TypeToken subclass keeps the String type argument at runtime,
                    // which erasure would drop from a plain ApiResponse class, so Gson can build
                    // ApiResponse<String>.
                    GsonUtil.fromJson<ApiResponse<String>>(
                        this, object : TypeToken<ApiResponse<String>>() {}.type
                    )
                }
            },
            uploadAudioData
        )
    }

    /**
     * Follows the same request and parse path as upLoadAudio, with an extra address parameter and
     * a default fileName of "file" rather than "files".
     */
    fun upLoadWaterMark(type: String, address: String, upFiles: List<File>, fileName: String = "file") {
        val params = createEmptyParams()
        params.put("depart", (appViewModel.userInfo.value)?.depart)
        params.put("type", type)
        params.put("username", (appViewModel.userInfo.value)?.username)
        params.put("address", address)
        requestNet(
            {
                NetWork.restClient(
                    "zhxfz_api/psdkUploadImgWatermark",
                    param = params,
                    filename = fileName,
                    fileList = upFiles
                ).run {
                    // Multipart upload only when there are files, plain post otherwise
                    if (listFile.isNullOrEmpty()) this.service.post(
                        mUrl,
                        mParams
                    ) else this.service.upload(
                        mUrl,
                        mParams,
                        parts
                    )
                }.run {
                    GsonUtil.fromJson<ApiResponse<String>>(
                        this, object : TypeToken<ApiResponse<String>>() {}.type
                    )
                }
            },
            uploadWaterMarkData
        )
    }
}
