/*
 * Holds a device's full detail record as plain mutable fields, with non-null defaults everywhere,
 * so a new instance is complete before any value is filled in. The outer bean pairs that detail
 * with an OTA upgrade bean. The detail nests a member record, P2P connection settings, a group
 * flag and a list of DeviceParamsBean entries. No field is checked or derived here: each value is
 * stored exactly as it is set.
 */
package com.galnolor.aiot_api.bean

/**
 * 设备详细信息
 */
class AIOTDeviceBean {
    //基本信息
    var device: AIOTDeviceDetailBean = AIOTDeviceDetailBean()

    //OTA升级信息
    var otaUpgradeBean: OtaUpgradeBean = OtaUpgradeBean()

    /**
     * Strings default to empty and numbers to zero, so an unset value cannot be told apart from a
     * real empty or zero one.
     */
    class AIOTDeviceDetailBean {
        var device_sn: String = ""

        // Starts as an empty mutable map but is typed as a read-only Map, so code reading this
        // field cannot add entries without reassigning it. Values are typed Any, so each reader
        // must check an entry's type before using it.
        var dps: Map<String, Any> = mutableMapOf()

        // 用户自定义deviceName
        var device_name: String = ""

        // 硬件型号
        var device_model: String = "T2351"

        var main_sw_version: String = ""

        var sec_sw_version: String = ""

        var time_zone: String = ""

        var wifi_ssid: String = ""

        var ip_addr: String = ""

        var local_ip: String = ""

        //wifi mac
        var wifi_mac: String = ""

        //设备封面图path
        var cover_path: String = ""

        var bt_mac: String = ""

        //设备member信息
        var member: Member = Member()

        //设备参数列表
        var params: MutableList<DeviceParamsBean> = mutableListOf()

        //p2p连接信息
        var p2p_info: P2pInfo = P2pInfo()

        // Member gets the String type of device_sn, app_id and house_id from their empty-string
        // defaults.
        class Member {
            var id: Int = 0
            var admin_user_id: String = ""
            var member_user_id: String = ""
            var member_avatar: String = ""
            var member_nick: String = ""
            var member_type: Int = 0
            var permissions: Int = 0
            var extra: String = ""
            var device_sn = ""
            var app_id = ""
            // create_time is a Long here, while main_sw_time and sec_sw_time further down are Int.
            var create_time: Long = 0L
            var house_id = ""
        }

        // All connection and key values are kept as strings that default to empty, and nothing
        // here checks them before use.
        class P2pInfo {
            // p2p连接状态
            var p2p_status: Int = 0

            var server_id: Int = 0

            var wakeup_flag: Int = 0

            var p2p_conn: String = ""

            var app_conn: String = ""

            var wipn_enc_dec_key: String = ""

            var wipn_ndt_aes128key: String = ""

            var query_server_did: String = ""

            var p2p_license: String = ""

            var prefix: String = ""

            var wakeup_key: String = ""

            var p2p_did: String = ""
        }

        // These fields come after the nested classes but still belong to AIOTDeviceDetailBean;
        // member order inside the class has no effect.
        var id: Int = 0

        var rate: Int = 0

        var cover_time: Int = 0

        var is_integrated: Int = 0

        var device_channel: Int = 0
        // Main software update time
        var main_sw_time: Int = 0

        // Secondary software update time
        var sec_sw_time: Int = 0

        // Device status
        var device_status: Int = 0

        // Timestamp of device status
        var device_status_time: Long = 0L

        // device type
        var device_type: Int = 0

        //设备所属群组信息
        var device_group: DeviceGroup = DeviceGroup()

        // Holds a single flag that defaults to false, so a device with no group data reads as not
        // being the master device.
        class DeviceGroup {
            var is_master_device: Boolean = false
        }
    }
}
