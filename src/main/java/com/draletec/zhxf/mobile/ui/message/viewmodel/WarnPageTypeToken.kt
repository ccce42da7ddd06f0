/*
 * Captures the generic page-of-warnings response type so Gson can deserialize it despite type
 * erasure.
 */
package com.draletec.zhxf.mobile.ui.message.viewmodel

import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.WarnInfo
import com.google.gson.reflect.TypeToken

class WarnPageTypeToken : TypeToken<ApiResponse<PagerResponse<WarnInfo>>>()
