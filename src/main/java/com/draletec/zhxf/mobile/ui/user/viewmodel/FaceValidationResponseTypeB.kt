/*
 * Subclassing TypeToken keeps ApiResponse<String> available at runtime, so generic JSON parsing
 * can read it.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.google.gson.reflect.TypeToken

@Suppress("SpellCheckingInspection", "AnonymousInitializerInInterface", "PropertyName", "LocalVariableName")
class FaceValidationResponseTypeB : TypeToken<ApiResponse<String>>()
