/*
 * Response carrying one updated device, plus the result code and message passed to BaseRespond.
 */
package com.weldelia.eufycommon.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class UpdateDeviceResponse(
    res_code: Int,
    message: String,

    var device: BindDeviceM,

) : BaseRespond(res_code, message) {
    override fun toString(): String {
        return "BindDeviceResponse(devices=$device)"
    }
}
