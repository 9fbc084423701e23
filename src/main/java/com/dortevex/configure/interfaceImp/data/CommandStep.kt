package com.dortevex.configure.interfaceImp.data

/**
 * Ordinals follow declaration order, so reordering entries changes their ordinal values.
 */
enum class CommandStep {
    COMMAND_STEP_GET_WIFI_LIST, // 获取wifi列表
    COMMAND_STEP_SEND_SSID_PWD, // 发送ssid 密码
}
