/*
 * Response with an optional advertisement list besides the base code and message.
 */
package com.weldelia.eufycommon.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class GetAdvertResponse(
    res_code: Int,
    message: String,
    var advertisements: List<AdvertisementResponse>?
) : BaseRespond(res_code, message){
    /**
     * Shows only the list, not res_code or message.
     */
    override fun toString(): String {
        return "GetAdvertResponse(advertisements=$advertisements)"
    }
}
