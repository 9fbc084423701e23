/*
 * Lists Wi-Fi entries, returns the current one or null, and deletes one by name with a required
 * callback.
 */
package com.dortevex.renvevik.device.device.robovac.service

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.lib_tuya.controller.mopping.WifiMsgBean

interface IWifiManagerService {

    fun getWifiList(): List<WifiMsgBean>

    fun getCurrentWifi(): WifiMsgBean?

    fun deleteWifi(wifiName: String, callback: ICmdCallback)
}
