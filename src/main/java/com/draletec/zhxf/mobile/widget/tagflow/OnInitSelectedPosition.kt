/*
 * A position answering true gets its view's isSelected set on each reload.
 */
package com.draletec.zhxf.mobile.widget.tagflow

/**
 * 标签适配器实现此接口，告诉 FlowTagLayout 哪些位置默认选中
 */
interface OnInitSelectedPosition {
    fun isSelectedPosition(position: Int): Boolean
}
