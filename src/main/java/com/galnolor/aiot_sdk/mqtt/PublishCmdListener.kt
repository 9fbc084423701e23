/*
 * Logs the outcome of a publish along with cmd, then passes the same outcome to callback on the
 * main thread.
 */
package com.galnolor.aiot_sdk.mqtt

import android.os.Handler
import android.os.Looper

import com.galnolor.aiot_sdk.util.AIOTLogUtils

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class PublishCmdListener : IMqttActionListener {
    internal lateinit var cmd: String
    /**
     * Both lateinit fields must be set before the listener is handed to the client; otherwise a
     * callback throws.
     */
    internal lateinit var callback: IMqttActionListener

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        AIOTLogUtils.d("AIOTMqttConnection", "publish cmd fail:$cmd")
        // Creates a new main-looper Handler for each result.
        Handler(Looper.getMainLooper()).post { callback.onFailure(asyncActionToken, exception) }
    }

    override fun onSuccess(asyncActionToken: IMqttToken?) {
        AIOTLogUtils.d("AIOTMqttConnection", "publish cmd success:$cmd")
        Handler(Looper.getMainLooper()).post { callback.onSuccess(asyncActionToken) }
    }
}
