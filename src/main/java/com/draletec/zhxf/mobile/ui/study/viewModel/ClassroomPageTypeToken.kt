/*
 * Keeps the full nested response type at runtime so Gson can parse classroom list pages into it.
 */
package com.draletec.zhxf.mobile.ui.study.viewModel

import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.mobile.data.model.ClassroomItem

import com.google.gson.reflect.TypeToken

class ClassroomPageTypeToken : TypeToken<ApiResponse<PagerResponse<ClassroomItem>>>()
