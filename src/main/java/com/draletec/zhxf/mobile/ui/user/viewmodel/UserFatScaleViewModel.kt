/*
 * The body-fat scale's body profile: saveProfile saves sex ("1" male, "2" female), age and height on the server (saveBody);
 * saveResult emits the server's answer once the save succeeded. A refused save shows the server's message.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet

class UserFatScaleViewModel : BaseViewModel() {

    private val saveResult = UnPeekLiveData<String>()

    fun saveProfile(sex: String, age: String, height: String) {
        val map = ArrayMap<String, Any>()
        map["sex"] = sex
        map["age"] = age
        map["height"] = height
        requestNet({ saveBody(map) }, saveResult)
    }

    fun saveResult(): LiveData<String> = saveResult
}
