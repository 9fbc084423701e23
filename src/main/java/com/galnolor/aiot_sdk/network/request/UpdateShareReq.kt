/*
 * Holds an update-share request, where devices is a single DeviceShare rather than a list, and
 * every field starts at a preset default.
 */
package com.galnolor.aiot_sdk.network.request

class UpdateShareReq {
    var receive_email = ""
    var nick_name = ""
    var user_id = ""
    var devices = DeviceShare()

    class DeviceShare {
        var permissions = 0
        var device_sn = ""
        var is_delete = true
        var member_type = 1
    }
}
