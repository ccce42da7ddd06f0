package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.UserProfessor
import com.google.gson.reflect.TypeToken

/**
 * 专家列表响应的TypeToken
 */
class ProfessorListTypeToken : TypeToken<ApiResponse<List<UserProfessor>>>()
