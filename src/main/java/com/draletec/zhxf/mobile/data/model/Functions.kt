/*
 * Menu entry of the function grid, with its icon, sort order, target path and screen orientation.
 */
package com.draletec.zhxf.mobile.data.model

/**
 * 功能菜单项；localIcon 为本地图标资源
 */
data class Functions(
    val id: String = "",
    val title: String? = null,
    val icon: String? = null,
    val independent: Int = 0,
    val localIcon: Int? = null,
    val sort: Int = 0,
    val path: String = "",
    val jumpPath: String? = null,
    // 屏幕方向："h" 横屏，其余竖屏
    val orientation: String? = null,
    val pathType: String? = null
) {
    /**
     * Returns true for any value other than exactly "h", so both null and "v" give portrait.
     */
    fun IsPortrait(): Boolean = orientation != "h"
}
