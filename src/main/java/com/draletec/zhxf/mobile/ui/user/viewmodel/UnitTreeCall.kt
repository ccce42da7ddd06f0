/*
 * Fetches the unit tree with a GET to core/registry/app/getUnitTree that passes null instead of a
 * parameter map, then parses the JSON into a response holding a PersonUnit list.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.PersonUnit

class UnitTreeCall {
    suspend fun call(): BaseResponse<List<PersonUnit>> =
        NetWork.restClient("core/registry/app/getUnitTree", null).run {
            service.get(mUrl, mParams).let { json ->
                UnitTreeResponseType().type.run {
                    GsonUtil.fromJson(json, this)
                }
            }
        }
}
