/*
 * Keeps ApiResponse<List<PersonDept>> as a runtime type so Gson builds typed list elements.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.PersonDept
import com.google.gson.reflect.TypeToken

class DeptListTypeToken : TypeToken<ApiResponse<List<PersonDept>>>()
