/*
 * Mutable holder of user ids, tokens and phone code, all defaulting empty.
 */
package com.galnolor.aiot_sdk.bean

class AIOTUserBean {
    var uid = ""
    var token = ""
    var appId = ""
    var aiotUid = ""
    var aiotToken = ""
    var phoneCode = ""
}
