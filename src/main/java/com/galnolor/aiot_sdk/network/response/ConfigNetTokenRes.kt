/*
 * Extends BaseRespond with a nullable network-config token payload, which stays null until
 * something sets it.
 */
package com.galnolor.aiot_sdk.network.response

import com.galnolor.aiot_api.bean.ConfigNetTokenBean

class ConfigNetTokenRes : BaseRespond() {
    var data: ConfigNetTokenBean? = null
}
