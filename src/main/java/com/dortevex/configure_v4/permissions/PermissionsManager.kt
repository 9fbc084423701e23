/*
 * Decides which permissions or switches each network configuration type needs, whether each is
 * satisfied, and which settings screen fixes it; it also starts state-change listeners.
 * checkPermissions looks the type up in the companion table and asks isPermissionGranted about
 * each name. The names "bluetooth_on", "location_on" and "wifi_on" are answered from adapter,
 * location and Wi-Fi state, and any other name by the runtime permission check. The same string
 * tests route openPermissionSettings. A single instance is shared through the lazy companion
 * property.
 */
package com.dortevex.configure_v4.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.common.ble.EufyBleScanManager
import com.dortevex.configure.common.wifi.WifiConnectManager
import com.dortevex.configure_v4.constant.ConfigNetworkConstant
import com.dortevex.old_configure.strategy.ble.BluetoothReceiver

class PermissionsManager {
    private val bleScanManager: EufyBleScanManager =
        EufyBleScanManager.getInstance()
    private var bluetoothReceiver: BluetoothReceiver? = null

    /**
     * Bluetooth counts as granted only when the adapter is switched on.
     */
    private fun isBleEnabled(): Boolean {
        return bleScanManager.isBluetoothEnabled()
    }

    fun checkPermissions(configNetworkType: String?): Map<String, Int> {
        // A null or unlisted type throws IllegalArgumentException instead of returning an empty
        // map.
        val permiss = permissionsByType[configNetworkType]
            ?: throw IllegalArgumentException("checkPermissions() illegal configNetworkType:$configNetworkType")
        // LinkedHashMap keeps the list's order, so items appear in the order the type's list
        // defines; a name listed twice keeps a single entry.
        val map: MutableMap<String, Int> = LinkedHashMap()
        var itemType: Int
        for (i in permiss.indices) {
            // 0 = granted, 1 = not granted
            itemType =
                if (isPermissionGranted(permiss[i])) 0 else 1
            map[permiss[i]] =
                itemType
        }
        return map
    }

    fun openPermissionSettings(
        permission: String?,
        activity: Activity
    ) {
        // Only the three fixed names get dedicated screens; any other string, including null,
        // falls through to the app's settings page.
        when {
            isBluetoothPermission(permission) -> {
                activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }
            isLocationPermission(permission) -> {
                NetworkUtils.openLocationSettings(
                    activity
                )
            }
            isWifiPermission(permission) -> {
                NetworkUtils.openWifiSettings(
                    activity
                )
            }
            else -> {
                NetworkUtils.openAppSettings(
                    activity
                )
            }
        }
    }

    fun isPermissionGranted(permission: String): Boolean {
        return when {
            isBluetoothPermission(permission) -> {
                isBleEnabled()
            }
            isWifiPermission(permission) -> {
                NetworkUtils.isWifiEnabled()
            }
            isLocationPermission(permission) -> {
                GPSManager.instance.isLocationEnabled()
            }
            else -> {
                // Real Android permission names reach this branch and count as granted only when
                // checkSelfPermission reports PERMISSION_GRANTED.
                ContextCompat.checkSelfPermission(
                    ContextUtil.requireContext(),
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    private fun isBluetoothPermission(permission: String?): Boolean {
        return permission == "bluetooth_on"
    }

    private fun isLocationPermission(permission: String?): Boolean {
        return permission == "location_on"
    }

    private fun isWifiPermission(permission: String?): Boolean {
        return permission == "wifi_on"
    }

    fun startPermissionListener(configNetworkType: String?) {
        LogUtil.d(
            TAG,
            "startPermissionListener() configNetworkType:$configNetworkType"
        )
        // Every call starts the Wi-Fi watcher and registers a new GPS receiver whatever the type;
        // only the Bluetooth receiver is limited to BLE types.
        WifiConnectManager.getInstance().registerAndStartTimeout(false)
        GPSManager.instance
            .startListening()
        if (ConfigNetworkConstant.BleType.getBleTypes().contains(configNetworkType) &&
            bluetoothReceiver == null
        ) {
            // The receiver is created and registered once, on the first BLE call, then reused.
            bluetoothReceiver =
                BluetoothReceiver()
            EufyBleScanManager.getInstance().registerStateReceiver(
                ContextUtil.requireContext(),
                bluetoothReceiver
            )
        }
    }

    companion object {
        val instance: PermissionsManager by lazy {
            PermissionsManager()
        }
        private val TAG = PermissionsManager::class.simpleName

        /**
         * BLE-based types share one permission list and AP-based types share another; a type
         * missing here makes checkPermissions throw.
         */
        private val permissionsByType: MutableMap<String, List<String>> =
            mutableMapOf(
                "self_ble_x8" to ConfigNetworkConstant.BlePermissions.getBlePermissions(),
                "self_ble_x9" to ConfigNetworkConstant.BlePermissions.getBlePermissions(),
                "self_ap" to ConfigNetworkConstant.ApPermissions.getApPermissions(),
                "tuya_ble" to ConfigNetworkConstant.BlePermissions.getBlePermissions(),
                "tuya_ble_with_wifi" to ConfigNetworkConstant.BlePermissions.getBlePermissions(),
                "tuya_ap" to ConfigNetworkConstant.ApPermissions.getApPermissions(),
                "tuya_ap_qr" to ConfigNetworkConstant.ApPermissions.getApPermissions(),
                "aiot_ble" to ConfigNetworkConstant.BlePermissions.getBlePermissions(),
                "aiot_ap" to ConfigNetworkConstant.ApPermissions.getApPermissions()
            )
    }


}
