/*
 * Route strings for service lookup, each built as a fixed prefix plus a transport type such as
 * p2p, tuya, aiot or mqtt. The route helpers concatenate without checking the type, so
 * getDeviceRoute("aiot") yields "/aiot_sdk/device_aiot", equal to DEVICE_SERVICE_AIOT, while an
 * unlisted type yields a path that no constant names.
 */
package com.galnolor.aiot_api.base

object Constant {
    const val COMMON_TYPE_P2P = "p2p"
    const val COMMON_TYPE_TUYA = "tuya"
    const val COMMON_TYPE_AIOT = "aiot"
    const val COMMON_TYPE_MQTT = "mqtt"

    const val DEVICE_SERVICE_AIOT = "/aiot_sdk/device_aiot"
    const val DEVICE_SERVICE_TUYA = "/aiot_sdk/device_tuya"

    const val USER_SERVICE_AIOT = "/aiot_sdk/user"

    const val PIPE_SERVICE_MQTT = "/aiot_sdk/pipe_mqtt"
    const val PIPE_SERVICE_P2P = "/aiot_sdk/pipe_p2p"
    const val PIPE_SERVICE_TUYA = "/aiot_sdk/pipe_tuya"

    const val CONFIG_NET_SERVICE_AIOT = "/aiot_sdk/config_service_aiot"
    const val CONFIG_NET_SERVICE_TUYA = "/aiot_sdk/config_service_tuya"

    const val ROBOVAC_SERVICE_AIOT = "/aiot_sdk/robot_aiot"
    const val ROBOVAC_SERVICE_TUYA = "/aiot_sdk/robot_tuya"
    /**
     * Public, unlike the other prefixes, and it is the base that getRobovacRoute appends to.
     */
    const val ROBOVAC_SERVICE_ = "/aiot_sdk/robot_"
    private const val CONFIG_NET_SERVICE = "/aiot_sdk/config_service_"
    private const val PIPE_SERVICE = "/aiot_sdk/pipe_"
    private const val DEVICE_SERVICE = "/aiot_sdk/device_"
    fun getDeviceRoute(type: String): String {
        return DEVICE_SERVICE + type
    }
    fun getRobovacRoute(type: String): String {
        return ROBOVAC_SERVICE_ + type
    }
    fun getConfigNetRoute(type: String): String {
        return CONFIG_NET_SERVICE + type
    }

    /**
     * For example, getPipeRoute("mqtt") returns the same string as PIPE_SERVICE_MQTT.
     */
    fun getPipeRoute(type: String): String {
        return PIPE_SERVICE + type
    }
}
