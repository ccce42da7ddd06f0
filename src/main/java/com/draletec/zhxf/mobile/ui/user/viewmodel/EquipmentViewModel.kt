/*
 * The user's body-fat scales: loadData lists them (getDevices), saveTzcDevice saves a newly found scale (getSaveSuccess
 * emits its id), saveDevice saves a locked measurement and then getWebUrl emits to open the scale's web page;
 * loadDetail and delete serve the detail screen (getDetail, getDeleted).
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import app.net.ApiConfig
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.Equipment
import com.google.gson.reflect.TypeToken

class EquipmentViewModel : BaseViewModel() {

    /**
     * Each result has its own private holder, exposed only as read-only LiveData through the
     * matching getter.
     */
    private val devices = UnPeekLiveData<List<Equipment>>()
    private val saveSuccess = UnPeekLiveData<String>()
    private val webUrl = UnPeekLiveData<String>()
    private val detail = UnPeekLiveData<Equipment>()
    private val deleted = UnPeekLiveData<String>()

    /**
     * Passes showDialog = false. saveDevice, loadDetail and delete leave it at requestNet's
     * default.
     */
    fun loadData() = requestNet({ listEquipment() }, devices, showDialog = false)

    fun getDevices(): LiveData<List<Equipment>> = devices

    fun saveTzcDevice(deviceName: String, ppdeviceType: String, ppdeviceUnitType: String, deviceMac: String, ppdeviceProtocolType: String) {
        // The scale's pp-prefixed fields are sent under server keys without the prefix, for
        // example ppdeviceType goes out as deviceType.
        val map = ArrayMap<String, Any>()
        map["deviceName"] = deviceName
        map["deviceType"] = ppdeviceType
        map["deviceUnitType"] = ppdeviceUnitType
        map["deviceMac"] = deviceMac
        map["deviceProtocolType"] = ppdeviceProtocolType
        requestNet({ SaveTzcSuspend(map) }, saveSuccess, showDialog = false)
    }

    fun getSaveSuccess(): LiveData<String> = saveSuccess

    /** [json] is the locked measurement (the scale's body-fat model as JSON). */
    fun saveDevice(json: String?) {
        val map = ArrayMap<String, Any>()
        // The map takes only non-null values, so a missing measurement is sent as an empty string.
        map["json"] = json ?: ""
        requestNet({ post<String>(ApiConfig.zdTzcCljlSave, map) }, webUrl)
    }

    fun getWebUrl(): LiveData<String> = webUrl

    /**
     * The id travels as the single entry of a fresh map.
     */
    fun loadDetail(id: String) = requestNet({ post<Equipment>(ApiConfig.zdTzcDeviceDetail, ArrayMap<String, Any>().apply { put("id", id) }) }, detail)

    fun getDetail(): LiveData<Equipment> = detail

    fun delete(id: String) = requestNet({ post<String>(ApiConfig.zdTzcDeviceDelete, ArrayMap<String, Any>().apply { put("id", id) }) }, deleted)

    fun getDeleted(): LiveData<String> = deleted

    /**
     * Inline and reified, so the anonymous TypeToken captures the concrete type at each call site,
     * for example ApiResponse<Equipment> for loadDetail. Without reification T would be erased,
     * and Gson could not build Equipment objects.
     */
    private suspend inline fun <reified T> post(url: String, map: ArrayMap<String, Any>): BaseResponse<T> {
        val client = NetWork.restClient(url, map)
        // The service returns the JSON text, and parsing happens here.
        val json = client.service.post(client.mUrl, client.mParams)
        return GsonUtil.fromJson(json, object : TypeToken<ApiResponse<T>>() {}.type)
    }
}
