/*
 * Holds string constants for network provisioning: the AP and BLE provisioning type keys, and the
 * permissions and device states each mode requires on the running Android version. Each nested
 * object builds its list once when first accessed, and its getter returns that same mutable list,
 * so a caller that edits it changes what later callers get. NodeType, Action and CommonPermissions
 * have private constructors and declare no members.
 */
package com.dortevex.configure_v4.constant

import android.Manifest
import android.os.Build

class ConfigNetworkConstant {
    class NodeType private constructor()

    class Action private constructor()

    object ApType {
        private val apTypeList: ArrayList<String> = arrayListOf(
            // 纯 app ap 配网
            "self_ap",
            // app + tuya ap 配网
            "tuya_ap",
            // app + tuya QR ap 配网
            "tuya_ap_qr",
            // app + aiot ap 配网
            "aiot_ap")

        fun getApTypes(): ArrayList<String>{
            return apTypeList
        }
    }

    object BleType {
        private val bleTypeList: ArrayList<String> = arrayListOf(
            // app 蓝牙配网 x8
            "self_ble_x8",
            // app 蓝牙配网 x9
            "self_ble_x9",
            // app + tuya 蓝牙配网
            "tuya_ble",
            // app + tuya 蓝牙配网 带 wifi 连接步骤
            "tuya_ble_with_wifi",
            // app + aiot 蓝牙配网
            "aiot_ble")

        fun getBleTypes(): ArrayList<String> {
            return bleTypeList
        }
    }

    object ApPermissions {
        private val apPermissionList: MutableList<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mutableListOf(
                    "location_on",
                    "wifi_on",
                    Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                ArrayList()
            }

        fun getApPermissions(): MutableList<String> {
            return apPermissionList
        }
    }

    object BlePermissions {
        private val blePermissionList: MutableList<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mutableListOf("bluetooth_on",
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    "location_on",
                    "wifi_on")
            } else {
                mutableListOf("bluetooth_on",
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    "location_on",
                    "wifi_on")
            }

        fun getBlePermissions(): MutableList<String> {
           return blePermissionList
        }
    }

    class CommonPermissions private constructor()
}
