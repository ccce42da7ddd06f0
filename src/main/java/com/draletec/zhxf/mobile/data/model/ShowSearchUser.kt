package com.draletec.zhxf.mobile.data.model

/**
 * 按来源分组的搜索结果
 */
data class ShowSearchUser(
    val name: String?,
    val num: Int,
    val searchUsers: List<SearchUser>
)
