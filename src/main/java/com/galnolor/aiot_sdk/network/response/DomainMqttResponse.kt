package com.galnolor.aiot_sdk.network.response

import com.galnolor.aiot_api.bean.DomainMqttBean

/**
 * Extends BaseRespond with a DomainMqttBean payload that is created by default, so data starts
 * non-null.
 */
class DomainMqttResponse : BaseRespond() {
    var data = DomainMqttBean()
}
