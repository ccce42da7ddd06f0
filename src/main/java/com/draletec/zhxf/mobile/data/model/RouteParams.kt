package com.draletec.zhxf.mobile.data.model

/**
 * H5 传来的导航目的地
 */
data class RouteParams(
    val lat: String? = null,
    val lng: String? = null,
    val dz: String? = null
)
