/*
 * Posts the caller's parameter map to bysystem/sysParam/getParamList and parses the returned JSON
 * into a response holding a PersonIdentity list.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.PersonIdentity

class IdentifyListCall(private val map: ArrayMap<String, Any>) {
    suspend fun call(): BaseResponse<List<PersonIdentity>> =
        NetWork.restClient("bysystem/sysParam/getParamList", map).run {
            // This call uses POST, while the role and unit calls use GET.
            service.post(mUrl, mParams).let { json ->
                IdentityListTypeToken().type.run {
                    // IdentityListTypeToken supplies the generic target type for the Gson parse.
                    GsonUtil.fromJson(json, this)
                }
            }
        }

}
