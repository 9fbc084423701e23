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

    /**
     * The name of the Wi-Fi network the phone is on, without quotes; null when it is on none.
     */
    @JvmStatic
    fun getConnectedWifiSsid(context: Context): String? {
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val ssid = manager?.connectionInfo?.ssid ?: return null
        if (ssid.isEmpty() || ssid == WifiManager.UNKNOWN_SSID) return null
        return ssid.removeSurrounding("\"")
    }

    /**
     * True when the phone's active network is a mobile (cellular) one.
     */
    @JvmStatic
    fun isMobileNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_MOBILE
    }

    /**
     * Opens the phone's Wi-Fi settings.
     */
    @JvmStatic
    fun startWifiSettings(context: Context) {
        val intent = android.content.Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun isWifiEnabled(): Boolean {
        val manager = Utils.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        return manager?.isWifiEnabled == true
    }

    @JvmStatic
    fun openWifiSettings(activity: android.app.Activity) {
        activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
    }

    @JvmStatic
    fun openLocationSettings(activity: android.app.Activity) {
        activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    @JvmStatic
    fun openAppSettings(activity: android.app.Activity) {
        activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            android.net.Uri.fromParts("package", activity.packageName, null)))
    }

    /**
     * True when the phone's active network is a connected Wi-Fi one.
     */
    @JvmStatic
    fun isWifiConnected(): Boolean {
        val manager = Utils.getContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}
