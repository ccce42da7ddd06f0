/*
 * Fetches the full unit list from the server on demand and publishes it to observers: getAllUnit
 * runs the request through requestNet, which delivers the parsed list into mAllUnitData.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.UserUnitAbout
import com.google.gson.reflect.TypeToken

class UnitAboutViewModel :BaseViewModel(){


    /**
     * Receives the list only through requestNet's successLiveData; nothing in this class sets it
     * directly.
     */
    val mAllUnitData = UnPeekLiveData<List<UserUnitAbout>>()




    fun getAllUnit() {
        // The anonymous TypeToken keeps the nested generic type that erasure would drop, so Gson
        // builds UserUnitAbout items.
        requestNet<List<UserUnitAbout>>(block = {
            // POST the unit list request and parse the JSON body into a response
            val client = NetWork.restClient("zhxfz_api/app/lddwList", null)
            val json = client.service.post(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<List<UserUnitAbout>>>(
                json,
                object : TypeToken<ApiResponse<List<UserUnitAbout>>>() {}.type
            )
        }, data = mAllUnitData, showDialog = true)
    }
}
