/*
 * One page of a paged list as the list screens get it: success or error, refresh or load-more,
 * empty and has-more flags, and the page's items.
 */
package com.draletec.zhxf.core.base.data

data class ListDataUiState<T>(
    //是否请求成功
    val isSuccess: Boolean,
    //错误消息 isSuccess为false才会有
    val errMessage: String = "",
    //错误码
    val errCode: Int = 0,
    //是否为刷新
    val isRefresh: Boolean = false,
    //是否为空
    val isEmpty: Boolean = false,
    //是否还有更多
    val hasMore: Boolean = false,
    //是第一页且没有数据
    val isFirstEmpty: Boolean = false,
    //列表数据
    val listData: List<T> = ArrayList()
)
