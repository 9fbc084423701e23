/*
 * Response holding a nullable device list and user info; code and message go to BaseRespond.
 */
package com.weldelia.eufycommon.user.response

import com.dortevex.core.netscene.respond.BaseRespond
import com.weldelia.eufycommon.network.response.BindDeviceM

class BindDeviceResponse(
    res_code: Int,
    message: String,

    var devices: List<BindDeviceM>?,
    var user_info: UserInfoResponse
) : BaseRespond(res_code, message) {
    /**
     * Prints only the devices and user info, not the code or message.
     */
    override fun toString(): String {
        return "BindDeviceResponse(devices=$devices, userInfo = $user_info)"
    }
}
