package com.galnolor.aiot_sdk.bean

class ProtocolHeader {
    var sign_code = 0
    var timestamp = 0L
    var version = "1.0.0.1"
    var client_id = ""
    var sess_id = ""

    /**
     * 包序号
     */
    var msg_seq = 1

    /**
     * 协议号(一个命令号对应一个请求和一个应答)
     */
    var cmd = 0x10001

    var cmd_status = 2
    var seed = ""
}
