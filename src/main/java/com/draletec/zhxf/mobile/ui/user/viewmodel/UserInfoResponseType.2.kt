/*
 * Gson type token that lets parsers recover ApiResponse of UserInfo despite generic erasure.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.UserInfo

import com.google.gson.reflect.TypeToken

class UserInfoResponseType : TypeToken<ApiResponse<UserInfo>>()
