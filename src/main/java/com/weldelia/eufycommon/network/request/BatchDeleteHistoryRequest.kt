/*
 * Request body for deleting several history records of one device.
 */
package com.weldelia.eufycommon.network.request

data class BatchDeleteHistoryRequest(val device_id: String, val data_ids: List<String>)
