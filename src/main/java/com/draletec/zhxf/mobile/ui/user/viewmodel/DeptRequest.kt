/*
 * GETs a relative department path with caller-supplied parameters and parses the body into a
 * response wrapping a PersonDept list.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.PersonDept

/**
 * The map is kept by reference and reused on each fetch.
 */
class DeptRequest(private val map: ArrayMap<String, Any>) {

    suspend fun fetch(): BaseResponse<List<PersonDept>> {
        val restClient = NetWork.restClient("core/registry/app/getXjDepartment", map)
        val get = restClient.service.get(restClient.mUrl, restClient.mParams)
        val type = DeptListTypeToken().type
        return GsonUtil.fromJson(get, type)
    }

}
