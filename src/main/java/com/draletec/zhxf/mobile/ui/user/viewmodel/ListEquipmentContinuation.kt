/*
 * Fetches the equipment list as a suspending call: it builds a client for the device list endpoint
 * with no parameter map, posts it, and parses the JSON reply with Gson.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.Equipment
import com.google.gson.reflect.TypeToken

/**
 * The anonymous TypeToken subclass keeps the full generic type ApiResponse<List<Equipment>> at
 * runtime, so Gson can build Equipment objects instead of untyped maps.
 */
suspend fun listEquipment(): BaseResponse<List<Equipment>> {
    val client = NetWork.restClient("zhxfz_api/zd/tzc/device/getList", null)
    val json = client.service.post(client.mUrl, client.mParams)
    // The raw JSON body is parsed into the typed response
    return GsonUtil.fromJson(json, object : TypeToken<ApiResponse<List<Equipment>>>() {}.type)
}
