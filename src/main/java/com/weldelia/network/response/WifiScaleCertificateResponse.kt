/*
 * Carries a single certificate string alongside the result code and message passed to BaseRespond.
 */
package com.weldelia.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class WifiScaleCertificateResponse(message:String,res_code:Int,var certificate:String):
    BaseRespond(res_code,message){
    /**
     * Only the certificate appears in the printed form.
     */
    override fun toString(): String {
        return "WifiScaleCertificateResponse(certificate=$certificate)"
    }
}
