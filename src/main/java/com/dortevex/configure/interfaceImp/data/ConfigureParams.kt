/*
 * Holds one configuration run's inputs in a mutable form. The configure type defaults to AP, and
 * the WiFi, device, user and language fields all default to null.
 */
package com.dortevex.configure.interfaceImp.data

import com.dortevex.configure.inter.data.ConfigureType

data class ConfigureParams(
    var configureType: ConfigureType = ConfigureType.CONFIGURE_TYPE_AP, // 配网方式：默认AP

    var wifiSsid: String? = null, // 待配置的wifi名称
    var wifiPassword: String? = null, // 待配置的wifi密码
    var deviceSsid: String? = null, // 待配置的设备ssid
    var userId: String? = null, // 涂鸦需要使用的用户id
    var configureLanguage: String? = null, // 配网语言
)
