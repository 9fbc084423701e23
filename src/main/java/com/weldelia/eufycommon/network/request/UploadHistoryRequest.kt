/*
 * Wraps a list of BulkDataM records in one request object; equality compares the list.
 */
package com.weldelia.eufycommon.network.request

data class UploadHistoryRequest(
        var bulk_data: List<BulkDataM>
)
