/*
 * Collects the route path strings for the network-configuration screens as constants in a
 * companion object. Callers read them as IConfigNetPath.PATH_... without needing an instance.
 * Every value is distinct, so each path points at one target.
 */
package com.weldelia.eufycommon.constants.confignet

interface IConfigNetPath {
    companion object {
        /**
         * Uses the /confignet prefix, unlike the /configure_net paths further down.
         */
        const val PATH_CONFIG_NET_WIFI_INPUT = "/confignet/WifiInput/path"

        /**
         * Bluetooth counterpart of the Wi-Fi input path above; only the last segment name differs.
         */
        const val PATH_CONFIG_NET_WIFI_INPUT_BLUETOOTH = "/confignet/WifiInputBlue/path"


        // 跳转到配网成功页面
        const val CONFIGURE_NET_CONFIGURE_SUCCESS_PATH = "/configure_net/configure_success"

        // 蓝牙配网搜索设备
        const val CONFIGURE_NET_BLE_SEARCH_PATH = "/configure_net/ble/search"
        /**
         * Failure screen path. The v4 variant further down appends /v4 to this same string.
         */
        const val CONFIGURE_NET_CONFIGURE_FAIL = "/configure_net/configure_fail"

        const val CONFIGURE_NET_SCAN_FAQ = "/configure_net/scan_faq"

        const val CONFIGURE_NET_CONFIGURE_FAIL_OTHER_RESOLUTION = "/configure_net/fail_other_resolution"

        const val CONFIGURE_NET_GO_OTHER_SOLUTIONS = "/configure_net/other_solutions"

        const val CONFIGURE_NET_GO_WIFI_SETTING = "/configure_net/gowifisetting"

        const val CONFIGURE_NET_OPEN_BLUETOOTH = "/configure_net/open_bluetooth"

        const val CONFIGURE_NET_CONNECTING = "/configure_net/connecting"

        const val CONFIGURE_NET_CONFIGURING = "/configure_net/configuring"

        const val CONFIGURE_NET_PERMISSION_CHECK_PATH = "/configure_net/permission_check"

        // v4ap连接机器人
        const val CONFIGURE_NET_CONNECT_ROBOT_WIFI_PATH = "/configure_net/connect/robot_wifi"

        const val CONFIGURE_NET_CHOOSE_LANGUAGE_PATH = "/configure_net/choose_language"

        // 蓝牙配网选择产品列表
        const val CONFIGURE_NET_PRODUCT_LIST_PATH =  "/configure_net/product/list"

        // 产品型号复位
        const val CONFIGURE_NET_PRODUCT_RESET_PATH = "/configure_net/product/reset"

        // 产品型号复位第二步
        const val CONFIGURE_NET_PRODUCT_RESET_TWO_PATH = "/configure_net/product/reset_two"

        const val CONFIGURE_NET_ML_KIT_SCANNING = "/configure_net/ml_kit_scanning"

        // v4蓝牙连接
        const val CONFIGURE_NET_BLE_SEARCH_V4_PATH = "/configure_net/ble/search/v4"
        /**
         * Extends the failure path with /v4, so the two must be matched as whole strings, not by
         * prefix.
         */
        const val CONFIGURE_NET_CONFIGURE_V4_FAIL_PATH = "/configure_net/configure_fail/v4"

        const val CONFIGURE_NET_CONFIGURING_v4_PATH = "/configure_net/configuring/v4"

        /**
         * Separate from the Bluetooth search paths above.
         */
        const val CONFIGURE_NET_SEARCH_DEVICE_PATH = "/configure_net/search_device"

    }
}
