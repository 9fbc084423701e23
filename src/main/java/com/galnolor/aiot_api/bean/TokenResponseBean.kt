/*
 * Holds a token reply: a result code, an optional message, and the user center id and token, both
 * empty by default.
 */
package com.galnolor.aiot_api.bean

class TokenResponseBean {
    var res_code: Int = 0
    var message: String? = null
    var user_center_id: String = ""
    var user_center_token: String = ""
}
