/*
 * Wraps BaseRespond's result code and message together with a mutable list of scale measurement
 * records.
 */
package com.weldelia.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class GetHistoryWifiScaleResponse(message:String,res_code:Int,var list: MutableList<GetDeviceWifiScaleDataM>):
    BaseRespond(res_code,message){
    /**
     * The printed form shows only the list, leaving out the code and message.
     */
    override fun toString(): String {
        return "GetHistoryWifiScaleResponse(list=$list)"
    }

}
