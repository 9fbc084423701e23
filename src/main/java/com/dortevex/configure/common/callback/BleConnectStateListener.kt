/*
 * Callback for a BLE link's connection state and incoming data, each event tagged with a nullable
 * device id.
 */
package com.dortevex.configure.common.callback

interface BleConnectStateListener {

    fun onDataReceived(deviceId: String?, data: ByteArray?)

    fun onConnected(deviceId: String?)

    fun onDisconnected(deviceId: String?)

    fun onConnectFailed(deviceId: String?)

}
