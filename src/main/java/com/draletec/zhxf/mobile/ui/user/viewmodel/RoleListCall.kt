/*
 * Sends the caller's parameter map as a GET to core/registry/app/getRoleList and parses the JSON
 * reply into a response holding a PersonRole list.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import android.util.ArrayMap
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.PersonRole

class RoleListCall(private val map: ArrayMap<String, Any>) {
    suspend fun call(): BaseResponse<List<PersonRole>> =
        NetWork.restClient("core/registry/app/getRoleList", map).run {
            service.get(mUrl, mParams).let { json ->
                RoleListResponseType().type.run {
                    // The full generic type from RoleListResponseType lets Gson build PersonRole
                    // elements.
                    GsonUtil.fromJson(json, this)
                }
            }
        }

}
