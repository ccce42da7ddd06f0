/*
 * Performs one GET with no parameters to a fixed absolute app-info address, then parses the raw
 * body with Gson, using GsAreaInfoTypeToken so the result wraps AppEndpoints rather than AreaInfo.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.AppEndpoints

class GsAreaInfoRequest {

    suspend fun fetch(): BaseResponse<AppEndpoints> {
        val restClient = NetWork.restClient("http://203.0.113.10:19898/app/info/getAppInfoByCode_GS#url_ignore", null)
        val get = restClient.service.get(restClient.mUrl, restClient.mParams)
        val type = GsAreaInfoTypeToken().type
        return GsonUtil.fromJson(get, type)
    }

}
