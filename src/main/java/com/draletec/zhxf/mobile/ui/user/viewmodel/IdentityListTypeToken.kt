/*
 * Keeps ApiResponse<List<PersonIdentity>> as a runtime type so Gson builds PersonIdentity
 * elements, not untyped maps.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.PersonIdentity
import com.google.gson.reflect.TypeToken

class IdentityListTypeToken : TypeToken<ApiResponse<List<PersonIdentity>>>()
