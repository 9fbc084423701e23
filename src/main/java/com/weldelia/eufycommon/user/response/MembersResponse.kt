/*
 * Reply to MemberApi.getMembers, holding the list of Customer records.
 */
package com.weldelia.eufycommon.user.response

import com.dortevex.core.netscene.respond.BaseRespond
import com.weldelia.eufycommon.user.request.Customer

class MembersResponse(message: String, res_code: Int, var customers: List<Customer>) : BaseRespond(res_code, message)
