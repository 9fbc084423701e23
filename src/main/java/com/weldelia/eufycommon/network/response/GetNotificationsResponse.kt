/*
 * Carries a mutable list of notifications along with the result code and message handed to
 * BaseRespond, and toString reports only the notifications.
 */
package com.weldelia.eufycommon.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class GetNotificationsResponse (res_code: Int,
                                 message: String,
                                 var notifications: ArrayList<NotificationBean>) : BaseRespond(res_code, message) {

    override fun toString(): String {
        return "GetNotificationsResponse(notifications=$notifications)"
    }
}
