/*
 * Response carrying the list of bound devices beside the base code and message.
 */
package com.weldelia.eufycommon.network.response

import com.dortevex.core.netscene.respond.BaseRespond

/**
 * message comes before res_code here, the reverse of the order passed to BaseRespond.
 */
class GetAllDevicesResponse (
    message: String,
    res_code: Int,
    var devices: List<BindDeviceM>
) : BaseRespond(res_code, message){

    override fun toString(): String {
        return "GetAllDevicesResponse(devices=${devices})"
    }
}
