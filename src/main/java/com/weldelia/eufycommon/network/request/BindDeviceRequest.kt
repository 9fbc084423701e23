/*
 * Request body with MAC entries for binding several devices at once.
 */
package com.weldelia.eufycommon.network.request

data class BindDeviceRequest(var product_mac_address: List<ProductMacAddress>)
