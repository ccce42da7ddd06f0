package com.draletec.zhxf.mobile.data.model

/**
 * 功能分类
 */
data class FunctionClassify(
    val name: String = "",
    val list: List<Functions> = emptyList()
)
