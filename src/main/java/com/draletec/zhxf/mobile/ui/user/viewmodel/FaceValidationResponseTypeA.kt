/*
 * Subclassing TypeToken keeps the full generic type ApiResponse<String> at runtime despite
 * erasure, for JSON parsing.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.net.data.ApiResponse
import com.google.gson.reflect.TypeToken

@Suppress("SpellCheckingInspection", "AnonymousInitializerInInterface", "PropertyName", "LocalVariableName")
class FaceValidationResponseTypeA : TypeToken<ApiResponse<String>>()
