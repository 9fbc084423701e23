/*
 * Reply from member create and update, holding one Customer. The constructor takes message before
 * res_code, which is the reverse of BaseRespond's order.
 */
package com.weldelia.eufycommon.user.response

import com.dortevex.core.netscene.respond.BaseRespond
import com.weldelia.eufycommon.user.request.Customer

class MemberResponse(message: String, res_code: Int, var customer: Customer) : BaseRespond(res_code, message) {
    override fun toString(): String {
        return "MemberResponse(customer=$customer)"
    }
}
