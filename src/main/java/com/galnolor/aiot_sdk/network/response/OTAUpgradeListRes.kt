package com.galnolor.aiot_sdk.network.response

import com.galnolor.aiot_api.bean.OtaPackageMsgBean

/**
 * Nests rom_versions under data. The list is typed as read-only but can be reassigned, and it
 * starts empty.
 */
class OTAUpgradeListRes : BaseRespond() {
    val data: SubOTAUpgradeListRes = SubOTAUpgradeListRes()

    class SubOTAUpgradeListRes {
        var rom_versions: List<OtaPackageMsgBean> = mutableListOf()
    }
}
