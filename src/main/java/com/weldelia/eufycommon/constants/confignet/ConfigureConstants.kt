/*
 * Holds shared string keys for data passed between the network-configuration screens, plus one
 * timeout value. Each `const val` is a compile-time constant that is inlined wherever it is used.
 */
package com.weldelia.eufycommon.constants.confignet

object ConfigureConstants {

    const val KEY_IS_BLE_CONFIGURE = "key_is_ble_configure"
    /**
     * This is declared with the L suffix, so its type is Long rather than Int.
     */
    const val CONFIGURE_TIME_OUT = 120L
    const val KEY_CONFIGURE_STRATEGY_TYPE = "key_configure_strategy_type"
    /**
     * These strings are inlined into callers, so changing one means rebuilding every module that
     * uses it. The code that writes a bundle entry and the code that reads it must use the same
     * key.
     */
    const val KEY_PRODUCT_LIST_ALREADY_SEARCHED = "key_product_list_already_searched"
    // 用于搜索蓝牙设备页面是否已经进入过配网流程，进入过重置标识
    const val KEY_SEARCH_DEVICE_ALREADY_SEARCHED = "key_search_device_already_searched"

    // bundle key配置网络返回数据
    const val KEY_CONFIG_NETWORK_DATA = "key_config_network_data"
    // bundle key配置网络改变
    const val KEY_CONFIG_NETWORK_CHANGED = "key_config_network_changed"
    // 配网失败的错误码
    const val KEY_CONFIGURE_FAIL_CODE = "key_configure_fail_code"
    /**
     * Bundle key for the configuration type to jump to automatically.
     */
    const val KEY_AUTO_JUMP_CONFIGURE_TYPE = "key_auto_jump_configure_type"
    // 配网设备的品牌+型号
    const val KEY_PRODUCT_NAME = "key_product_name"
    // 配网设备的AppModelCode
    const val KEY_PRODUCT_APPLICATION_CODE = "key_product_application_code"
    // 配网设备的型号
    const val KEY_PRODUCT_CODE = "key_product_code"
    // 打开蓝牙页面的描述
    const val KEY_OPEN_BLUETOOTH_DESC = "const val KEY_OPEN_BLUETOOTH_DESC"
    // 打开蓝牙页面的点击完成事件
    const val KEY_OPEN_BLE_FINISH = "key_open_ble_finish"
    // 选择Wi-Fi
    const val KEY_SELECT_WIFI_SSID = "key_select_wifi_ssid"
    // 帮助页面的跳转到分类Id
    const val KEY_HELP_CATEGORY_ID = "key_help_category_id"
    // 展示其他的解决方案
    const val KEY_SHOW_OTHER_CONNECT_WAYS = "key_show_other_connect_ways"
}
