/*
 * Extends BaseRespond with a nullable bind-result payload that callers must null-check before use.
 */
package com.galnolor.aiot_sdk.network.response

import com.galnolor.aiot_api.bean.ConfigNetBindResultBean

class ConfigNetBindResultRes : BaseRespond() {
    var data: ConfigNetBindResultBean? = null
}
