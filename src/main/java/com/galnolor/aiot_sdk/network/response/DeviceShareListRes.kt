/*
 * Holds the share list directly as data, which starts as an empty mutable list and is declared
 * non-null.
 */
package com.galnolor.aiot_sdk.network.response

import com.galnolor.aiot_api.bean.ShareInviterBean

class DeviceShareListRes : BaseRespond() {
    val data: MutableList<ShareInviterBean> = mutableListOf()
}
