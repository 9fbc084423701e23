package com.galnolor.aiot_sdk.network.response

import com.galnolor.aiot_api.bean.OtaPackageMsgBean

/**
 * Holds one OTA package record as data, a read-only property that starts as a default
 * OtaPackageMsgBean.
 */
class RomVersionRes : BaseRespond() {
    val data = OtaPackageMsgBean()
}
