/*
 * Subclassing TypeToken keeps ApiResponse<List<PersonRole>> readable at runtime, so Gson can parse
 * the nested list.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.PersonRole
import com.google.gson.reflect.TypeToken

class RoleListResponseType : TypeToken<ApiResponse<List<PersonRole>>>() {
}
