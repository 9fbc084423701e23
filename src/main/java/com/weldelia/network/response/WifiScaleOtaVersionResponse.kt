/*
 * Pairs two OtaVersionM sets, current and update, with BaseRespond's result code and message.
 */
package com.weldelia.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class WifiScaleOtaVersionResponse(message:String,res_code:Int,
var current:OtaVersionM,
var update:OtaVersionM):
    BaseRespond(res_code,message)
