package com.galnolor.aiot_sdk.network.request

/**
 * Refusal body: a list of invites, each with invite_id, device_sn and sub_sns, plus an is_inviter
 * flag defaulting to 0.
 */
class RefuseDeviceShareReq {

    var invites: MutableList<Invites> = mutableListOf()

    var is_inviter : Int = 0

    class Invites {

        var invite_id: Int = 0

        var device_sn: String = ""

        var sub_sns: String = ""
    }
}
