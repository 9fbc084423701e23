/*
 * Watches connectivity for the whole process and tells registered listeners whether the network is
 * usable. The lazy, synchronized getInstance builds the single instance, whose init registers one
 * system network callback. Each onAvailable or onLost posts a 500 ms delayed task on the main
 * thread, which reads availability through NetworkUtils and passes it to every listener.
 */
package com.weldelia.eufyutils.utils.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import com.dortevex.basiccomp.utils.Utils
import kotlin.LazyThreadSafetyMode

class NetWorkChangeUtils private constructor() {

    /**
     * Listeners are called on the main thread in the order they were added; a listener added twice
     * is called twice, and remove drops one occurrence.
     */
    private var listeners = mutableListOf<NetWorkChangeListener>()
    private val connectivityManager: ConnectivityManager =
        Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        registerCallback()
    }

    // Notifies listeners 500 ms after a connectivity change
    private fun scheduleNotify() {
        mainHandler.postDelayed({ notifyListeners() }, 500)
    }

    private fun notifyListeners() {
        // Availability is read when the delayed task runs, not taken from the callback's network,
        // so each of several quick events reports the state at its own firing time.
        val networkAvailable = NetworkUtils.isNetworkAvailable(Utils.getContext())

        listeners.forEach {
            it.netWorkChanged(networkAvailable)
        }
    }

    private fun registerCallback() {
        val request = NetworkRequest.Builder().build()

        connectivityManager.registerNetworkCallback(
            request,
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    scheduleNotify()
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    scheduleNotify()
                }
            }
        )
    }

    fun addListener(listener: NetWorkChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NetWorkChangeListener) {
        listeners.remove(listener)
    }

    companion object {
        private val instanceLazy: Lazy<NetWorkChangeUtils> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                NetWorkChangeUtils()
            }

        private val mainHandler = Handler(Looper.getMainLooper())

        fun getInstance(): NetWorkChangeUtils = instanceLazy.value
    }
    interface NetWorkChangeListener {
        fun netWorkChanged(networkAvailable: Boolean)
    }
}
