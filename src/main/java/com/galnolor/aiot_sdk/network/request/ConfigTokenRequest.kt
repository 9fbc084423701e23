package com.galnolor.aiot_sdk.network.request

/**
 * Holds one read-only time_zone string, set at construction.
 */
class ConfigTokenRequest(val time_zone: String) {
}
