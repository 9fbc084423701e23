/*
 * Pairs a device id with an alias name in one mutable data object.
 */
package com.weldelia.eufycommon.network.request

data class UpdateDeviceRequest(var alias_name: String, var device_id: String)
