/*
 * Base robot-vacuum service that holds the current device bean, sends DP setting commands over
 * MQTT and passes incoming device reports to registered callbacks. getCleanStatus attaches
 * messageListener and subscribes to the device's response topic. Each arriving message then goes
 * through dispatchMessage, which filters by serial, parses the message, drops a repeat of the
 * previous one, and routes map data to mapDataCallbacks and live photos to businessCallbacks.
 * Callbacks are added and removed through addBusinessListener/removeBusinessListener and
 * getMapData/getMapDataList. Topics and the serial filter read the model and serial of whichever
 * bean was last set.
 */
package com.galnolor.aiot_sdk.device

import com.galnolor.aiot_api.base.AIOTBusinessCallback
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.AIOTMapDataBean
import com.galnolor.aiot_api.device.RobovacService
import com.galnolor.aiot_sdk.base.IMsgArrivedListener
import com.galnolor.aiot_sdk.model.AIOTRequestModel
import com.galnolor.aiot_sdk.mqtt.MqttManager
import com.galnolor.aiot_sdk.mqtt.ProtocolManager
import com.galnolor.aiot_sdk.mqtt.TopicManager
import com.galnolor.aiot_sdk.util.AIOTLogUtils
import com.google.gson.Gson

abstract class BaseRobovacServiceImpl : RobovacService {
    protected var deviceBean: AIOTDeviceBean = AIOTDeviceBean()
        private set
    private val businessCallbacks = mutableListOf<AIOTBusinessCallback>()
    private val mapDataCallbacks = mutableListOf<AIOTCommonCallback<AIOTMapDataBean>>()
    /**
     * Holds the text of the last parse result that got past the duplicate check. Only a message
     * identical to the one just before it is dropped, so the sequence A, A, B, A delivers A, B, A.
     */
    private var lastMessage = ""
    protected val requestModel by lazy { AIOTRequestModel() }
    private val messageListener = object : IMsgArrivedListener {
        override fun messageArrived(topic: String, message: String) {
            dispatchMessage(topic, message)
        }
    }

    private fun dispatchMessage(topic: String, message: String) {
        // The match is a substring test on the topic, so any topic containing this device's serial
        // passes, and reports for other devices arriving on the shared listener are ignored.
        if (!topic.contains(deviceBean.device.device_sn)) {
            return
        }
        val result = ProtocolManager.parseProtocolData(message)
        result ?: return
        if (lastMessage == result.toString()) {
            AIOTLogUtils.d("BaseRobovacServiceImpl", "dispatchMessage: same message")
            return
        }
        // This is recorded before the protocol check, so a message with an unhandled protocol
        // still becomes the comparison value for the next message.
        lastMessage = result.toString()
        // 41: map data, 43: live photo
        if (result.protocol == 41) {
            val result = ProtocolManager.toMapDataBean(result)
            // The serial is stamped from the current bean, so each map result carries the serial
            // of the bean set at dispatch time.
            result.device_sn = deviceBean.device.device_sn
            mapDataCallbacks.forEach {
                it.success(result)
            }
        } else if (result.protocol == 43){
            val result = ProtocolManager.toLivePhotoBean(result)
            businessCallbacks.forEach {
                it.onResponse(result)
            }
        }
    }

    fun publishDps(dps: Map<String, Any>, callback:AIOTCommonCallback<String>) {
        // The command is built from the bean's serial and the dps map, serialized with Gson, and
        // published as bytes to the request topic for the bean's model and serial. The callback
        // receives the result of the publish from MqttManager.
        val dpDataJson = Gson().toJson(
            ProtocolManager.buildDpsSettingCommand(getRobovacDeviceBean().device.device_sn, dps)
        )
        MqttManager.getInstance()
            .publishCommand(TopicManager.requestTopic(getRobovacDeviceBean().device.device_model,getRobovacDeviceBean().device.device_sn), dpDataJson.toByteArray(), callback)
    }

    override fun setRobovacDeviceBean(aiotDeviceBean: AIOTDeviceBean) {
        this.deviceBean = aiotDeviceBean
    }

    override fun getRobovacDeviceBean(): AIOTDeviceBean {
        return deviceBean
    }

    // Unsubscribes from the device's DP report topic; the callback is not used.
    override fun getRobovacInfo(callback: AIOTCommonCallback<String>) {
        MqttManager.getInstance().unsubscribeDevice(arrayOf(
            TopicManager.responseTopic(
                deviceBean.device.device_model,
                deviceBean.device.device_sn
            )), null)
    }

    override fun getCleanStatus(callback: AIOTCommonCallback<String>) {
        // The listener is attached before the subscription is requested, so messageListener is
        // already in place when the first report arrives.
        MqttManager.getInstance().addMsgArrivedListener(messageListener)
        // A one-element int array with value 1 is paired with the single topic. Subscribe success
        // and failure are forwarded unchanged to the caller's callback.
        MqttManager.getInstance().subscribeTopics(arrayOf(
            TopicManager.responseTopic(
                deviceBean.device.device_model,
                deviceBean.device.device_sn
            )),
            IntArray(1) { 1 }, object : AIOTCommonCallback<String>{
            override fun success(t: String) {
                callback.success(t)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode, errorMsg)
            }

        })
    }

    override fun addBusinessListener(callback: AIOTBusinessCallback) {
        // Registering the same callback instance twice has no effect, so each listener gets one
        // onResponse per live photo message.
        if (businessCallbacks.contains(callback)) {
            return
        }
        businessCallbacks.add(callback)
    }

    override fun removeBusinessListener(callback: AIOTBusinessCallback) {
        businessCallbacks.remove(callback)
    }

    override fun getMapData(callback: AIOTCommonCallback<AIOTMapDataBean>) {
        if (mapDataCallbacks.contains(callback)) {
            return
        }
        mapDataCallbacks.add(callback)
    }

    /**
     * Removes a callback that was added through getMapData. Removing one that was never added
     * leaves the list unchanged.
     */
    override fun getMapDataList(callback: AIOTCommonCallback<AIOTMapDataBean>) {
        mapDataCallbacks.remove(callback)
    }
}
