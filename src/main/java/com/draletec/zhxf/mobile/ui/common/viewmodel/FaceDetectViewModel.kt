/*
 * Matches camera frames against a loaded list of user face features and reports the names it
 * recognizes through live data. setFaceUser must run first: it turns each comma-separated feature
 * string into a float array, stores the users and sets loadData, which fetch needs before it does
 * anything. fetch runs detection on a background dispatcher, one frame at a time as guarded by
 * checking, and hands each detected face's features to checkUser, which picks the best-scoring
 * user. Once the matched names cover every loaded user, the frame is rotated and saved, and the
 * result goes to checkUserName. Without users, a faceNum above 0 asks for detection alone: the
 * first frame showing that many faces is saved the same way.
 */
package com.draletec.zhxf.mobile.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import app.common.ImageConverter
import com.draletec.face.FaceUtil
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.mobile.data.model.FaceUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * @Description ：人脸检测
 */
class FaceDetectViewModel : BaseViewModel() {
    val checkUserName: UnPeekLiveData<String> = UnPeekLiveData()
    val mDownLoadUser: UnPeekLiveData<Boolean> = UnPeekLiveData()
    val facePath: UnPeekLiveData<List<String>> = UnPeekLiveData()
    private var currentValue: Float = 0.0f //人脸相似度
    private var currentPosition = 0  //当前人的下标
    private var checking = false
    private var loadData = false
    /** Face detection (no users loaded): the number of faces a frame must show to be saved. */
    var faceNum = 0
    val mFaceUserInfos = ArrayList<FaceUserInfo>()

    /**
     * Returns the names joined by full-width commas with the last comma cut off, so users A and B
     * give "A，B". A user whose feature fails to parse is left out of the names but is still added
     * to mFaceUserInfos. A null list returns "" and leaves loadData unchanged.
     */
    fun setFaceUser(list: List<FaceUserInfo>?): String {
        val builder = StringBuilder()
        list?.forEach { info ->
            try {
                info.feature?.run {
                    this.split(",").takeIf { it.isNotEmpty() }?.run {
                        val featureArray = FloatArray(this.size)
                        this.forEachIndexed() { index, ft ->
                            featureArray[index] = ft.toFloat()
                        }
                        info.featureArray = featureArray
                    }
                }
                builder.append(info.xm)
                builder.append("，")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (list != null) {
            mFaceUserInfos.addAll(list)
            loadData = true
        }
        return if (builder.isEmpty()) "" else builder.toString().substring(0, builder.toString().length - 1)
    }

    /**
     * Frames that arrive while a detection is running, or before any users are loaded or a
     * faceNum is set, are dropped.
     */
    fun fetch(data: ByteArray, width: Int, height: Int, roteAnge: Int = 90) = synchronized(this) {
        if (!checking && (loadData || faceNum > 0)) {
            checking = true
            viewModelScope.launch(Dispatchers.Default) {
                val tempArray = FaceUtil.cameraDetect2(data, data.size, height, width, roteAnge)
                if (tempArray.isNullOrEmpty()) {
                    //未检测到人脸
                    facePath.postValue(null)
                } else {
                    //检测人脸
                    val checkUsers = checkUser(tempArray)
                    facePath.postValue(checkUsers)
                    // Names in the result are distinct, so three loaded users need three different
                    // matched names here.
                    if (checkUsers != null && checkUsers.size >= mFaceUserInfos.size || !loadData && tempArray.size >= faceNum) {
                        // This cancels the whole viewModelScope, so later fetch calls launch
                        // nothing.
                        viewModelScope.cancel()
                        checkUserName.postValue(
                            ImageConverter.rotateAndSave(data, width, height, roteAnge)
                        ) //反馈给页面做提示
                    }
                }
                checking = false
            }
        }
    }


    /**
     * For each face, scans all users and keeps the highest similarity. The score resets to 0 for
     * each face, so a user is chosen only when the score is above 0. Returns null when no users
     * are loaded, and that null is posted to facePath.
     */
    private fun checkUser(fetchArray: List<FloatArray>): List<String>? {
        if (mFaceUserInfos.isNotEmpty()) {
            val result = ArrayList<String>()
            fetchArray.forEach {
                currentValue = 0f
                mFaceUserInfos.forEachIndexed { index: Int, faceUser: FaceUserInfo ->
                    val calc = FaceUtil.calcSimilar(it, faceUser.featureArray)
                    if (calc > currentValue) {
                        currentValue = calc
                        currentPosition = index
                    }
                }
                // A best score of 0.62 adds that user's name; 0.48 adds nothing.
                if (currentValue >= 0.5) { //验证通过，人脸核验的通过标准，相似度 >= 0.5
                    val userName = mFaceUserInfos[currentPosition].xm
                    // Two faces that match the same user count only once.
                    if (!result.contains(userName)) result.add(userName)
                }
            }
            return result
        }
        return null
    }
}
