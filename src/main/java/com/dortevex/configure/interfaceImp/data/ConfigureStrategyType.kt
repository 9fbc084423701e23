package com.dortevex.configure.interfaceImp.data

// 配网方式类型
enum class ConfigureStrategyType(val typeName: String) {
    /**
     * typeName is the key matched by findByTypeName, so each value must stay unique.
     */
    CONFIGURE_TYPE_EUFY_AP("self_ap"), // 自有的AP配网方式

    CONFIGURE_TYPE_TUYA_AP("tuya_ap"), // 涂鸦AP配网方式

    CONFIGURE_TYPE_TUYA_AP_QR("tuya_ap_qr"), // 涂鸦AP二维码配网方式

    CONFIGURE_TYPE_AIOT_AP("aiot_ap"), // AIOT的AP配网方式

    CONFIGURE_TYPE_AIOT_BLE("aiot_ble"), // AiOT 的ble配网方式

    CONFIGURE_TYPE_X8_BLE("self_ble_x8"), // x8 蓝牙配网

    CONFIGURE_TYPE_X9_BLE("self_ble_x9"), // x9 蓝牙配网

    CONFIGURE_TYPE_TUYA_BLE_WITH_WIFI("tuya_ble_with_wifi"), // TUYA BLE 有wifi模块配网

    CONFIGURE_TYPE_TUYA_BLE("tuya_ble"), // TUYA BLE 无wifi模块配网
    ;

    companion object {
        // 根据name 找到其中一个枚举值
        fun findByTypeName(value: String): ConfigureStrategyType? {
            // This is a linear exact-match scan, so case matters and the first match wins.
            ConfigureStrategyType.values().forEach {
                if (it.typeName == value) {
                    return it
                }
            }
            // An unknown name returns null instead of throwing as valueOf would.
            return null
        }
    }
}
