/*
 * Response with a user-center ID and token, both defaulting to empty strings.
 */
package com.weldelia.eufycommon.user.response

import com.dortevex.core.netscene.respond.BaseRespond

class AiotTokenResponseBean : BaseRespond() {
    var user_center_id: String = ""
    var user_center_token: String = ""
}
