/*
 * Carries a single code string alongside BaseRespond's result code and message; toString prints
 * only the code.
 */
package com.weldelia.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class WifiScaleCodeResponse(message:String,res_code:Int,var code:String):
    BaseRespond(res_code,message){
    override fun toString(): String {
        return "WifiScaleCodeResponse(code=$code)"
    }
}
