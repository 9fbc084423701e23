/*
 * Response model with an optional result holding an optional list of device records whose fields
 * are all nullable.
 */
package com.dortevex.core2.netscene.respond

import com.dortevex.core.netscene.respond.BaseRespond
import java.util.ArrayList

data class TuyaDeviceInfoResponse(val result: TuyaDeviceInfoResult?) : BaseRespond() {

    data class TuyaDeviceInfoResult(val success: ArrayList<TuyaDeviceInfoSuccess>?)

    data class TuyaDeviceInfoSuccess(
        val category: String?,
        val device_id: String?,
        val name: String?,
        val product_id: String?,
    )

}
