package com.galnolor.aiot_sdk.network.response

import com.galnolor.aiot_api.bean.MultiMapDataBean

/**
 * Extends BaseRespond with multi-map data that starts as a new MultiMapDataBean instead of null.
 */
class MultiMapDataRes: BaseRespond() {
    var data: MultiMapDataBean = MultiMapDataBean()
}
