package com.galnolor.aiot_sdk.network.request

/**
 * Share body for one email and nick_name; each invite defaults to permissions 0, member_type 1 and
 * empty device_sn and sub_sns.
 */
class ShareDeviceReq {

    var email: String = ""

    var nick_name : String = ""

    var invites: MutableList<Invites> = mutableListOf()

    class Invites {

        var device_sn: String = ""

        var permissions: Int = 0

        var member_type: Int = 1

        var sub_sns: String = ""
    }
}
