/*
 * Response carrying a list of FQA items beside the base code and message.
 */
package com.weldelia.eufycommon.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class FaqResponse(res_code: Int, message: String,var data: List<FQA>) : BaseRespond(res_code, message)
