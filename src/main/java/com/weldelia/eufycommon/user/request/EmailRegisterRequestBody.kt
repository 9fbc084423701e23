/*
 * Registration request body holding only an email, null until set.
 */
package com.weldelia.eufycommon.user.request

class EmailRegisterRequestBody {
    var email: String? = null

}
