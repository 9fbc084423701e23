/*
 * Connects to the SDK's "mqtt" pipe service and a device's robovac service, and passes every SDK
 * callback on to each registered TuyaMapTransferListener. Three callback objects are kept as
 * fields so the same instances can be registered and removed. One carries pipe connection events,
 * one carries clean-status and info replies, and one carries map data, which it converts to
 * Tuya2260CleanData. Add listeners before calling connect so they receive the first replies. The
 * type parameter T is not used by any member.
 */
package com.dranetor.map.edit.aiot

import com.dranetor.map.edit.listener.TuyaMapTransferListener
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTMapDataBean
import com.galnolor.aiot_api.device.RobovacService
import com.galnolor.aiot_api.pipe.PipeConnectListener
import com.galnolor.aiot_api.pipe.PipeService
import com.galnolor.aiot_sdk.RobovacDeviceSdk
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.Tuya2260CleanData

class AIOTMapConnectHelper<T> {
    private val tag: String = "AIOTMapConnectHelper"

    /**
     * Kept free of duplicates by addListener. Every callback below walks this list in registration
     * order.
     */
    private val listeners: MutableList<TuyaMapTransferListener<Tuya2260CleanData>> = mutableListOf()

    /**
     * Set by the first connect and never cleared in this class, so later connect calls skip
     * startConnect.
     */
    private var connecting = false

    private val connectListener = object : PipeConnectListener {
        override fun connectFail() {
            // The pipe callback carries no error details, so empty strings are passed as the code
            // and the message.
            listeners.forEach { it.onConnectFail("", "") }
        }

        override fun connectSuccess() {
            listeners.forEach { it.connectSuccess() }
        }

    }

    /**
     * Shared by connect and disconnect. A success is reported as the start of a transfer, and a
     * failure as a transfer failure with the numeric code turned into a string.
     */
    private val subscribeListener = object : AIOTCommonCallback<String> {
        override fun success(t: String) {
            listeners.forEach { it.onTransferStart() }
        }

        override fun fail(errorCode: Int, errorMsg: String?) {
            listeners.forEach { it.onTransferFail(errorCode.toString(), errorMsg) }
        }

    }

    private val mapChangeCallback = object : AIOTCommonCallback<AIOTMapDataBean> {
        // The bean is converted once per listener, so each listener gets its own Tuya2260CleanData
        // object.
        override fun success(t: AIOTMapDataBean) {
            LogUtil.d(tag, "mapChangeListener success")
            listeners.forEach {
                it.onResult(convertMapData(t))
            }
        }

        override fun fail(errorCode: Int, errorMsg: String?) {
            LogUtil.d(tag, "mapChangeListener fail")
            listeners.forEach {
                it.onTransferError(errorCode.toString(), errorMsg)
            }
        }

    }

    /**
     * Returns the live list rather than a copy, so changes made through it affect who receives
     * callbacks.
     */
    protected fun getListeners(): MutableList<TuyaMapTransferListener<Tuya2260CleanData>> = listeners

    fun addListener(transferListener: TuyaMapTransferListener<Tuya2260CleanData>) {
        if (!listeners.contains(transferListener)) {
            listeners.add(transferListener)
        }
    }

    fun removeListener(transferListener: TuyaMapTransferListener<Tuya2260CleanData>) {
        listeners.remove(transferListener)
    }

    // Only queries the pipe state; the result is not used.
    fun checkConnection() {
        isPipeConnected()
    }

    fun getPipeService(): PipeService? {
        // Each call asks the SDK again for the service registered under "mqtt". A null result
        // makes the callers below skip their pipe calls.
        return RobovacDeviceSdk.instanceLazy.getPipeService("mqtt")
    }

    /**
     * Returns false when no pipe service exists; otherwise returns the service's own connection
     * state.
     */
    fun isPipeConnected(): Boolean {
        getPipeService()?.let {
            return it.isConnect()
        }
        return false
    }

    fun getRobovacService(devId: String): RobovacService {
        return RobovacDeviceSdk.instanceLazy.getRobovacService(devId)
    }

    fun connect(devId: String) {
        // Removing before adding leaves a single registration of connectListener when connect is
        // called repeatedly.
        getPipeService()?.removeConnectListener(connectListener)
        getPipeService()?.addConnectListener(connectListener)
        if (!connecting) {
            connecting = true
            getPipeService()?.startConnect()
        }
        // These two requests run on every call, even when the pipe was already started or no pipe
        // service exists.
        getRobovacService(devId).getCleanStatus(subscribeListener)
        getRobovacService(devId).getMapData(mapChangeCallback)
    }

    fun disconnect(devId: String) {
        // Stops pipe events from reaching the listeners. Replies to the two requests below still
        // arrive through the shared callbacks.
        getPipeService()?.removeConnectListener(connectListener)
        getRobovacService(devId).getRobovacInfo(subscribeListener)
        getRobovacService(devId).getMapDataList(mapChangeCallback)
    }


    /**
     * Copies the bean into a new Tuya2260CleanData. channel_id becomes mapId as a Long, so 0 gives
     * 0L, and data becomes the single entry of dataList.
     */
    fun convertMapData(mapData: AIOTMapDataBean): Tuya2260CleanData {
        val startClean = Tuya2260CleanData()
        startClean.mapId = mapData.channel_id.toLong()
        startClean.clearType = mapData.clear_type
        startClean.datatype = mapData.data_type
        startClean.offset = mapData!!.offset
        startClean.len = mapData!!.len
        startClean.dataList = ArrayList()
        startClean.dataList.add(mapData!!.data)
        startClean.devId = mapData.device_sn
        return startClean
    }
}
