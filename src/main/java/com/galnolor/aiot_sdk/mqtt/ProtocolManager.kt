package com.galnolor.aiot_sdk.mqtt

import com.galnolor.aiot_api.bean.AIOTMapDataBean
import com.galnolor.aiot_api.bean.DeviceParamsBean
import com.galnolor.aiot_api.bean.LivePhotoBean
import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.galnolor.aiot_sdk.bean.ProtocolData
import com.galnolor.aiot_sdk.bean.ProtocolHeader
import com.galnolor.aiot_sdk.user.AIOTUserManager
import com.galnolor.aiot_sdk.user.DomainManager
import com.galnolor.aiot_sdk.util.Utils
import com.google.gson.Gson
import org.json.JSONObject

class ProtocolManager {

    companion object {

        private val gson = lazy {
            Gson()
        }

        private fun getGson() = gson.value

        /**
         * 通用Payload构建（复用公共逻辑）
         */
        private fun buildPayload(
            sn: String,
            payloadData: Map<String, Any>,
            protocol: Int
        ): Map<String, Any> {
            // Fallback account when the device has no admin user.
            val userAiotId = AIOTUserManager.getInstance().getUserBean().aiotUid
            // 确定账户ID逻辑
            val accountId = AIOTDeviceSdk.instances
                .getDeviceService(sn)
                .getDeviceInfo()
                .device
                .member
                .admin_user_id.takeIf { it.isNotEmpty() } ?: userAiotId

            val payload = ProtocolData().apply {
                t = System.currentTimeMillis()
                this.protocol = protocol
                account_id = accountId
                device_sn = sn
                data = payloadData.toMutableMap()
            }
            // Insertion order keeps "head" ahead of "payload" in the serialized map.
            return LinkedHashMap<String, Any>().apply {
                put("head", buildHeader())
                // The payload goes in as a JSON string inside the outer map, not as a nested
                // object.
                put("payload", Gson().toJson(payload))
            }
        }

        fun buildDpsCommand(
            deviceSn: String,
            dps: Map<String, Any>
        ): Map<String, Any> = buildPayload(deviceSn, dps, 2)

        fun buildDpsSettingCommand(
            deviceSn: String,
            dps: Map<String, Any>
        ): Map<String, Any> = buildPayload(deviceSn, dps, 42)

        /**
         * 源指令生成
         */
        fun buildSourceCommand(deviceSn: String): Map<String, Any> = buildPayload(
            sn = deviceSn,
            payloadData = mapOf("source" to "app"),
            protocol = 9
        )

        /**
         * 自动升级控制
         */
        fun buildOtaAutoUpgradeCommand(deviceSn: String, enable: Boolean): Map<String, Any> = buildPayload(
            sn = deviceSn,
            payloadData = mapOf(
                "from" to "app",
                "param_name" to "ota_auto_upgrade",
                "param_type" to "String",
                "param_value" to if (enable) "1" else "0"
            ),
            protocol = 11
        )

        /**
         * 构建协议头
         */
        private fun buildHeader(): ProtocolHeader = ProtocolHeader().apply {
            // Taken apart from the payload's t, so the two may differ by a few milliseconds.
            timestamp = System.currentTimeMillis()
            val accountId = AIOTUserManager.getInstance().getUserBean().aiotUid
            val appName = DomainManager.instance.getMqttInfo().app_name
            client_id = Utils.getClientId(appName, accountId)
            // Session id is the same value as client_id.
            sess_id = Utils.getClientId(appName, accountId)
        }

        fun toDeviceParamsBean(protocolData: ProtocolData): DeviceParamsBean {
            // JSON round trip turns the generic data map into the typed bean.
            val toJson = getGson().toJson(protocolData.data)
            return getGson().fromJson(toJson, DeviceParamsBean::class.java)
        }

        fun parseProtocolData(data: String): ProtocolData? {
            // Throws JSONException on text that is not a JSON object; a missing "payload" gives
            // null.
            val jsonObject = JSONObject(data)
            if (jsonObject.has("payload")) {
                val payload = jsonObject.get("payload")
                // toString gives JSON text whether payload is a nested object or a string.
                return getGson().fromJson(payload.toString(), ProtocolData::class.java)
            }
            return null
        }

        fun toMapDataBean(protocolData: ProtocolData): AIOTMapDataBean {
            val toJson = getGson().toJson(protocolData.data)
            return getGson().fromJson(toJson, AIOTMapDataBean::class.java)
        }

        fun toLivePhotoBean(data: ProtocolData): LivePhotoBean {
            // Empty data gives a default bean without parsing.
            if(data.data.isEmpty()){
                return LivePhotoBean()
            }
            val toJson = getGson().toJson(data.data)
            return getGson().fromJson(toJson, LivePhotoBean::class.java)
        }
    }
}
