package com.weldelia.eufyutils.utils.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.dortevex.basiccomp.utils.Utils

object NetworkUtils {
    /**
     * True when the active network is connected.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The Wi-Fi connection the phone is on now (null without a Wi-Fi manager).
     */
    @JvmStatic
    fun getWifiInfo(): WifiInfo? {
        val manager = Utils.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        return manager?.connectionInfo
    }
}
