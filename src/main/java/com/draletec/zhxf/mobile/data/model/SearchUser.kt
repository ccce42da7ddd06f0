package com.draletec.zhxf.mobile.data.model

/**
 * 通讯录搜索结果；source：XFRY 人员，ZJK 专家，LDDW 联动单位
 */
data class SearchUser(
    val id: String? = null,
    val idNumber: String? = null,
    val source: String? = null,
    val sourceName: String? = null,
    val xm: String? = null,
    val dwmc: String? = null,
    val sjh: String? = null,
    val imgUrl: String? = null
)
