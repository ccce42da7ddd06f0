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
) {
    // EquipmentAddDeviceActivity reads the types under these names
    val ppdeviceType: String? get() = deviceType
    val ppdeviceUnitType: String? get() = deviceUnitType
    val ppdeviceProtocolType: String? get() = deviceProtocolType
}
