/*
 * Has the same shape as GetHistoryResponse: a list of device records, with message taken first but
 * passed to BaseRespond after res_code.
 */
package com.weldelia.eufycommon.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class PostHistoryResponse(message: String, res_code: Int, var data: List<GetDeviceDataM>) :
    BaseRespond(res_code, message) {


    override fun toString(): String {
        return "GetAllDevicesResponse(devices=$data)"
    }
}
