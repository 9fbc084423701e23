/*
 * Keeps one shared SDK transfer connection and subscribes devices on it for map data. Devices
 * added while the connection is down are queued in deviceIds and subscribed in onConnectSuccess.
 * Data, errors and subscription results go to the base class notify methods and to listeners. The
 * connected and subscribed flags decide whether addDevice subscribes at once, only queues, or also
 * reconnects.
 */
package com.dranetor.map.edit.t2320

import com.dranetor.map.edit.BaseTuyaMapTransfer
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.TransferDataBean
import com.calverex.smart.home.sdk.callback.IThingTransferCallback
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDataCallback

class TuyaHttpMapTransfer : BaseTuyaMapTransfer<TransferDataBean>(){

    companion object {
        /**
         * Lazy single instance; creating it runs init, which starts connecting at once.
         */
        val instance: TuyaHttpMapTransfer by lazy { TuyaHttpMapTransfer() }
    }

    private val transferSdk = ThingHomeSdk.getTransferInstance()
    private lateinit var resultCallback: IResultCallback

    private val dataCallback = object : IThingDataCallback<TransferDataBean> {
        override fun onSuccess(s: TransferDataBean?) {
            notifyData(s)
        }

        override fun onError(errorCode: String?, errorMessage: String?) {
            notifyError(errorCode, errorMessage)
        }
    }

    private val transferCallback = object : IThingTransferCallback{
        override fun onConnectError(errorCode: String?, errorMessage: String?) {
            // Queued ids are unsubscribed but kept, so a later addDevice, seeing both flags false,
            // reconnects and they are subscribed again on success.
            subscribed = false
            connected = false
            deviceIds.forEach {
                transferSdk.unSubscribeDevice(it)
            }
            notifyFailure(errorCode, errorMessage)
        }

        override fun onConnectSuccess() {
            // subscribed is true only while a connect attempt is pending.
            subscribed = false
            connected = true
            // Subscribe the devices queued while the connection was not yet up
            if (!deviceIds.isNullOrEmpty()) {
                deviceIds.forEach {
                    transferSdk.subscribeDevice(it, resultCallback)
                }
                deviceIds.clear()
            }

            notifyConnected()
        }

    }

    init {
        subscribed = true
        transferSdk.stopConnect()
        transferSdk.registerTransferDataListener(dataCallback)
        transferSdk.startConnect()
        transferSdk.registerTransferCallback(transferCallback)
        // Shared by every subscribeDevice call; reports onTransferStart or onTransferFail to each
        // listener.
        resultCallback = object : IResultCallback {
            override fun onError(code: String?, error: String?) {
                for (listener in listeners) {
                    listener.onTransferFail(code, error)
                }
            }

            override fun onSuccess() {
                for (listener in listeners) {
                    listener.onTransferStart()
                }
            }
        }
    }

    /**
     * Tears down the whole connection and both listeners, not just this device; other queued ids
     * are subscribed again once a later addDevice reconnects.
     */
    fun detachDevice(deviceId: String) {
        transferSdk.stopConnect()
        transferSdk.unRegisterTransferCallback(transferCallback)
        transferSdk.unRegisterTransferDataListener(dataCallback)
        connected = false
        subscribed = false
        removeDevice(deviceId)
    }

    fun removeDevice(deviceId: String){
        deviceIds.remove(deviceId)
        transferSdk.unSubscribeDevice(deviceId)
    }

    /**
     * Stopping first drops any earlier connection before the data listener is registered and a new
     * connect starts.
     */
    override fun reStartMopDataSubscribe(deviceId: String?) {
        subscribed = true
        transferSdk.stopConnect()
        transferSdk.registerTransferDataListener(dataCallback)
        transferSdk.startConnect()
        transferSdk.registerTransferCallback(transferCallback)
    }

    fun addDevice(deviceId: String){
        if(connected){
            transferSdk.subscribeDevice(deviceId, resultCallback)
        } else {
            deviceIds.add(deviceId)
            if(!subscribed) reStartMopDataSubscribe()
        }
    }

}
