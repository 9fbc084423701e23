package com.galnolor.aiot_sdk.network.response

import com.galnolor.aiot_api.bean.OTAProgressBean

/**
 * Holds OTA progress in a read-only data property that starts as a default OTAProgressBean.
 */
class OTAProgressRes : BaseRespond() {
    val data: OTAProgressBean = OTAProgressBean()
}
