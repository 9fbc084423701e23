package com.galnolor.aiot_sdk.network.response

/**
 * Nests one domain string under data, and both start with empty defaults rather than null.
 */
class DomainApiResponse : BaseRespond() {
    var data = DomainApiBean()

    class DomainApiBean {
        var domain = ""
    }
}
