/*
 * Enumerates three BLE command kinds: product code, WiFi list, and WiFi parameters.
 */
package com.dortevex.configure.interfaceImp.data

enum class BleCommandType {
    COMMAND_TYPE_GET_PRODUCT_CODE, // 获取产品型号
    COMMAND_TYPE_GET_WIFI_LIST, // 获取wifi列表
    COMMAND_TYPE_SEND_WIFI_PARAMS, // 发送wifi参数
}
