/*
 * Reports whether location is switched on and broadcasts changes to that state. isLocationEnabled
 * asks the system LocationManager. startListening registers a receiver for provider changes, and
 * that receiver posts the fresh state on the "GPS_STATUS_CHANGE" event bus channel. One shared
 * instance is reached through the lazy companion property.
 */
package com.dortevex.configure_v4.permissions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.dranetor.utils.system.ContextUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil

class GPSManager {
    private var gpsReceiver: GpsReceiver? = null
    fun isLocationEnabled(): Boolean {
        val locationManager = ContextUtil.requireContext()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider counts, so location is on when GPS or network positioning is enabled.
        return isGps || isNetwork
    }

    fun startListening() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.location.PROVIDERS_CHANGED")
        // Each call creates and registers a new receiver and replaces the stored reference.
        gpsReceiver = GpsReceiver()
        ContextUtil.requireContext().registerReceiver(gpsReceiver, intentFilter)
    }

    private inner class GpsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The action is read with !!, so an intent without an action throws here.
            when(intent.action!!) {
                "android.location.PROVIDERS_CHANGED" -> {
                    LogUtil.d(this, "GpsReceiver onReceive():${isLocationEnabled()}")
                    // The state is read again rather than taken from the intent, so listeners get
                    // whatever isLocationEnabled returns at that moment.
                    LiveEventBus.get("GPS_STATUS_CHANGE", Boolean::class.java)
                        .post(isLocationEnabled())
                }
            }
        }
    }

    companion object {

        val instance: GPSManager by lazy {
            GPSManager()
        }
    }
}
