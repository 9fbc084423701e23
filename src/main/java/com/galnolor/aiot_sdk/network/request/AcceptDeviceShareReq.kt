/*
 * Body for accepting shared devices; each Invites entry holds invite_id, device_sn and sub_sns.
 */
package com.galnolor.aiot_sdk.network.request

class AcceptDeviceShareReq {
    var invites: MutableList<Invites> = mutableListOf()

    class Invites {

        var invite_id: Int = 0

        var device_sn: String = ""

        var sub_sns : String = ""
    }
}
