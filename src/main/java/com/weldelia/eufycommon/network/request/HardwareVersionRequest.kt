/*
 * Pairs a hardware version string with a device id, both mutable.
 */
package com.weldelia.eufycommon.network.request

data class HardwareVersionRequest(
        var hardware_version: String,
        var device_id: String
)
