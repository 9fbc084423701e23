/*
 * Turns the Wi-Fi access points held in the L60's status into WifiMsgBean entries for display, and
 * forwards Wi-Fi deletion to the device controller. getCurrentWifi and getWifiList both read the
 * status's access point list and signal value, and treat the first access point as the connected
 * one. Each entry goes through getCurrentWifiByAp, which fills in the SSID, band, current flag,
 * signal and any wrong-password error. A missing or empty list gives null from getCurrentWifi and
 * an empty list from getWifiList.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.L60

import com.weldelia.eufycommon.helper.AppActivityManager
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.mopping.RobovacL60
import com.dortevex.renvevik.device.device.robovac.service.IWifiManagerService
import com.dortevex.lib_tuya.controller.mopping.WifiMsgBean

import proto.cloud.Unisetting

class L60WifiManagerService(val device: RobovacL60) : IWifiManagerService {
    /**
     * Builds a [WifiMsgBean] from the given access point, or null when there is none.
     */
    private fun getCurrentWifiByAp(ap: Unisetting.WifiData.Ap?, sign: Int, isCurrentWifi: Boolean): WifiMsgBean? {
        if (ap == null) return null

        val bean = WifiMsgBean()
        bean.wifiSsid = ap.ssid
        // Any frequency other than FREQ_5G, including an unset one, is labelled 2.4G.
        bean.wifiType = if (ap.frequency == Unisetting.WifiData.Ap.Frequency.FREQ_5G) "5G" else "2.4G"

        if (ap.connection.result == Unisetting.WifiData.Ap.Connection.Result.PASSWD_ERR) {
            // The message is loaded through the activity that AppActivityManager reports as
            // current, and errorTime keeps the failed connection's timestamp.
            bean.error = AppActivityManager.getAppActivityManager().currentActivity().getString(R.string.wifi_manage_wrong_psw)
            bean.errorTime = ap.connection.timestamp
        }

        bean.isCurrentWifi = isCurrentWifi
        bean.wifiSign = sign

        return bean
    }

    override fun getCurrentWifi(): WifiMsgBean? {
        val ap: Unisetting.WifiData.Ap?
        val wifiList: List<Unisetting.WifiData.Ap>? = device.status.wifiList
        // A single status-wide signal value is given to the bean instead of a value for each
        // access point.
        val sign = device.status.wifiSign

        return if (wifiList.isNullOrEmpty()) {
            null
        } else {
            ap = wifiList!![0]
            return getCurrentWifiByAp(ap, sign, true)
        }
    }

    override fun getWifiList(): MutableList<WifiMsgBean> {
        var wifiList: List<Unisetting.WifiData.Ap>? = device.status.wifiList
        val sign = device.status.wifiSign
        val data = mutableListOf<WifiMsgBean>()

        // The first entry is the currently connected network
        if (!wifiList.isNullOrEmpty()) {
            // For example, a three-entry list gives beans with isCurrentWifi set to true, false
            // and false, all with the same wifiSign.
            wifiList.forEachIndexed { index, ap ->
                var currentWifiByAp = getCurrentWifiByAp(ap, sign, index == 0)
                if (currentWifiByAp != null) {
                    data.add(currentWifiByAp)
                }
            }
        }
        return data
    }

    override fun deleteWifi(wifiName: String, callback: ICmdCallback) {
        device.controller.deleteWifi(wifiName, callback)
    }
}
