/*
 * Describes an invitation to share a device: who sent it, the invited member, the device and sub
 * serials, and a permissions code.
 */
package com.galnolor.aiot_api.bean

/**
 *  被成员邀请成为设备分享人
 */
class ShareInviterBean {
     var create_time: Long = 0
     var id: Int = 0
     var permissions: Int = 0
     var user_id: String = ""
     var user_email: String = ""
     var user_nick: String = ""
     var email: String = ""
     var member_nick: String = ""
     var device_sn: String = ""
     var sub_sns: String = ""
     /**
      * Defaults to 1, while the other numeric fields default to 0.
      */
     var member_type: Int = 1
}
