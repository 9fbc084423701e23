/*
 * Watches connectivity through a ConnectivityManager callback and tells registered listeners
 * whether a connected network is present. Both the available and the lost event lead to
 * notifyNetworkChange, which waits 500 ms on the main looper and then reads the current state
 * fresh. Listeners therefore get the state at that moment, not the raw event. No notifications
 * happen until startNetworkListener has been called.
 */
package com.galnolor.aiot_sdk.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

class AIotNetWorkChangeUtils private constructor() {

    private val listeners: MutableList<NetWorkChangeListener> = mutableListOf()

    interface NetWorkChangeListener {
        fun netWorkChanged(hasNetWork: Boolean)
    }

    companion object {
        val handler = Handler(Looper.getMainLooper())

        val instance: AIotNetWorkChangeUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AIotNetWorkChangeUtils() }
    }

    private fun notifyNetworkChange() {
        // Each event posts its own delayed check, so a burst of changes notifies listeners once
        // per event, each time with the state read when the check runs.
        handler.postDelayed({
            val isConnected = isNetworkAvailable()
            listeners.forEach {
                it.netWorkChanged(isConnected)
            }
        }, 500)
    }

    fun isNetworkAvailable(): Boolean {
        val context = ContextUtils.getContext()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: android.net.NetworkInfo? = connectivityManager.activeNetworkInfo
        // False when there is no active network or when it is not yet connected.
        return activeNetwork?.isConnected == true
    }

    fun register(listener: NetWorkChangeListener) {
        listeners.add(listener)
    }

    fun startNetworkListener() {
        val builder = NetworkRequest.Builder()
        val context = ContextUtils.getContext()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            builder.build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: android.net.Network) {
                    super.onAvailable(network)
                    notifyNetworkChange()
                }

                override fun onLost(network: android.net.Network) {
                    super.onLost(network)
                    notifyNetworkChange()
                }
            }
        )
    }

    fun unRegister(listener: NetWorkChangeListener) {
        listeners.remove(listener)
    }

}
