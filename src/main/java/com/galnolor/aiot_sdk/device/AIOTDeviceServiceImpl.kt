/*
 * Binds one AIOTDeviceBean to the SDK's HTTP request model and MQTT publisher, keyed by its
 * device_sn. The request-model methods wrap the caller's callback in an adapter that unwraps the
 * typed response and passes transport failures on unchanged. sendDps is the only method that
 * publishes over MQTT. OTA progress arrives through onOtaDataReceived, which updates the bean and
 * notifies the listeners of the single AIOTOtaServiceImpl that getOtaService creates lazily.
 */
package com.galnolor.aiot_sdk.device

import android.annotation.SuppressLint
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.OtaUpgradeBean
import com.galnolor.aiot_api.bean.ShareInviterBean
import com.galnolor.aiot_api.device.OTAService
import com.galnolor.aiot_sdk.mqtt.MqttManager
import com.galnolor.aiot_sdk.mqtt.ProtocolManager
import com.galnolor.aiot_sdk.mqtt.TopicManager
import com.galnolor.aiot_sdk.network.response.BaseRespond
import com.galnolor.aiot_sdk.network.response.DeviceShareListRes
import com.galnolor.aiot_sdk.network.response.ShareDeviceRes
import com.google.gson.Gson

@Route(path = "/aiot_sdk/device_aiot")
class AIOTDeviceServiceImpl(
     deviceBean: AIOTDeviceBean
) : BaseDeviceService(deviceBean) {

    override fun checkDeviceShare(
        accountNum: String,
        callback: AIOTCommonCallback<Boolean>
    ) {
        // Returns only data.email_sent from the shareDevice response, and its code is not checked
        // here.
        getRequestModel().shareDevice(accountNum, deviceBean.device.device_sn, "qq", object : AIOTCommonCallback<ShareDeviceRes> {
            override fun success(t: ShareDeviceRes) {
               callback.success(t.data.email_sent)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode,errorMsg)
            }
        })
    }


    fun releaseResources() {
    }


    /**
     * A delivered response counts as success, reported as an empty string, only when its code is
     * 0. Any other code goes to fail with the server's code and msg, so code 3 gives fail(3, msg).
     */
    override fun sendCommand(type: Int,sub_sns: String, callback: AIOTCommonCallback<String>) {
        getRequestModel().acceptDeviceShare(type,deviceBean.device.device_sn,sub_sns,object :AIOTCommonCallback<BaseRespond>{
            override fun success(t: BaseRespond) {
                if (t.code == 0) {
                    callback.success("")
                } else {
                    callback.fail(t.code, t.msg)
                }
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode,errorMsg)
            }
        })

    }


    /**
     * Serializes the built command with a new Gson and publishes its UTF-8 bytes to the topic
     * derived from model and serial. The caller's callback goes straight to the publisher.
     */
    @SuppressLint("NewApi")
    override fun sendDps(dps: Map<String, Any>, callback: AIOTCommonCallback<String>) {
        val sendTopic = TopicManager.commandRequestTopic(
            deviceBean.device.device_model,
                        deviceBean.device.device_sn
        )
        val protocolData = ProtocolManager.buildDpsCommand(deviceBean.device.device_sn, dps)
        val sendMessageJson = Gson().toJson(protocolData)
        MqttManager.getInstance().publishCommand(
            sendTopic,
            sendMessageJson.toByteArray(),
            callback
        )
    }

    override fun getDpValue(receiveEmail: String, callback: AIOTCommonCallback<String>) {
        // Unlike sendCommand, every delivered response reports success, whatever its code.
        getRequestModel().updateDeviceShare(receiveEmail, deviceBean.device.device_sn, true,"qq",object :AIOTCommonCallback<BaseRespond>{
            override fun success(t: BaseRespond) {
                callback.success("")
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode,errorMsg)
            }
        })
    }

    override fun onOtaDataReceived(otaData: Map<String, Any>) {
        super.onOtaDataReceived(otaData)
        // The cast holds when the stored service is the one getOtaService creates.
        val otaListeners = (getOtaService() as AIOTOtaServiceImpl).listeners
        // Round-trips the map through JSON into an OtaUpgradeBean and merges it into the device's
        // own bean, which is the object listeners receive.
        val gsonData = getGson().toJson(otaData)
        val otaUpgradeBean = getGson().fromJson(gsonData,OtaUpgradeBean::class.java)
            deviceBean.otaUpgradeBean.updateData(otaUpgradeBean)
        // A null or empty cur_step notifies nobody. Exactly "OTA_Fail" calls fail, and any other
        // step, even "ota_fail", calls onSuccess.
        if(!TextUtils.isEmpty(otaUpgradeBean.cur_step)){
            otaListeners.forEach {
                if( otaUpgradeBean.cur_step == "OTA_Fail"){
                    it.fail(deviceBean.otaUpgradeBean)
                }else{
                    it.onSuccess(deviceBean.otaUpgradeBean)
                }
            }
        }

    }

    /**
     * Applies the same code-0 rule as sendCommand, for refuseDeviceShare with an added reason.
     */
    override fun requestAction(type: Int,sub_sns: String,reason:Int,callback: AIOTCommonCallback<String>) {
        getRequestModel().refuseDeviceShare(type,
            deviceBean.device.device_sn,sub_sns,reason,object :AIOTCommonCallback<BaseRespond>{
            override fun success(t: BaseRespond) {
                if (t.code == 0) {
                    callback.success("")
                } else {
                    callback.fail(t.code, t.msg)
                }
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode,errorMsg)
            }
        })

    }

    override fun getOtaService(): OTAService {
        // Created once and stored, so onOtaDataReceived and other callers share one instance and
        // its listener list.
        if (currentOtaService() == null) {
            setOtaService(AIOTOtaServiceImpl(deviceBean))
        }
        return currentOtaService()!!
    }

    override fun getShareInviters(page: Int, callback: AIOTCommonCallback<List<ShareInviterBean>>) {
        // Returns the data list for the given page unchanged.
        getRequestModel().requestShareList(page,object :AIOTCommonCallback<DeviceShareListRes>{
            override fun success(t: DeviceShareListRes) {
                callback.success(t.data)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode,errorMsg)
            }
        })
    }


    /**
     * OTA listeners survive this call, because only the OTA service's own onDestroy clears them.
     */
    override fun onDestroy() {
        releaseResources()
    }
}
