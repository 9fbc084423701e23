package com.weldelia.eufyutils.utils.net

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * True when the active network is connected.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
