package com.draletec.zhxf.mobile.data.model

/**
 * 体脂秤设备
 */
data class Equipment(
    val deviceName: String? = null,
    val deviceType: String? = null,
    val deviceMac: String? = null,
    val deviceUnitType: String? = null,
    val deviceProtocolType: String? = null,
    val id: String? = null
)
