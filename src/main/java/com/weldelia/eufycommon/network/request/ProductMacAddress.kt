/*
 * Holds hardware version, MAC address and product code; device_id may be omitted or null.
 */
package com.weldelia.eufycommon.network.request

data class ProductMacAddress(var hardware_version: String, var mac_address: String, var product_code: String, var device_id: String? = "")
