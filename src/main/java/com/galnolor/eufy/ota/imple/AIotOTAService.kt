/*
 * Adapts a device's AIOT SDK OTA service to the OTAService interface, turning device-side status
 * and condition data into OTAStatusModel objects for the registered listeners. Status updates come
 * from two sources. The SDK progress listener rebuilds the model on success or failure. The device
 * data observer rebuilds it only when the upgrading flag differs from the snapshot taken by
 * fetchOtaModel. Both registrations are made at construction and undone by onDestroy, so each
 * instance should be destroyed once it is no longer used.
 */
package com.galnolor.eufy.ota.imple

import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.base.IOTAProgressListener
import com.galnolor.aiot_api.bean.OtaPackageMsgBean
import com.galnolor.aiot_api.bean.OtaUpgradeBean
import com.galnolor.aiot_api.device.DeviceService
import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.galnolor.eufy.ota.connector.OTAFactory
import com.galnolor.eufy.ota.connector.OTAService
import com.galnolor.eufy.ota.connector.OTAStatusModelChangeListener
import com.galnolor.eufy.ota.data.OTACondition
import com.galnolor.eufy.ota.data.OTAConditionAlert
import com.galnolor.eufy.ota.data.OTAError
import com.galnolor.eufy.ota.data.OTAModel
import com.galnolor.eufy.ota.data.OTAStatusEnum
import com.galnolor.eufy.ota.data.OTAStatusModel
import com.galnolor.eufy.ota.data.OTAUIAttributes
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import kotlin.math.min

class AIotOTAService(devId: String) : OTAService {

    /**
     * Looked up once at construction; if no device has this id, the conditionService initializer
     * below throws before the init block runs.
     */
    private val device: Device? = DeviceManager.getInstance().getDeviceById(devId)
    private val listeners = mutableListOf<OTAStatusModelChangeListener>()
    private val mAIotDeviceService: DeviceService by lazy {
        AIOTDeviceSdk.instanceLazy
            .getDeviceService(devId)
    }
    /**
     * Snapshot of statusService.isUpgrading taken at each fetchOtaModel call; it stays false until
     * the first fetch, and dataObserver compares against it.
     */
    private var upgradeInProgress = false

    private val mAiotOtaService by lazy {
        mAIotDeviceService.getOtaService()
    }

    /**
     * Both callbacks ignore the bean's contents for the resulting status, since buildStatusModel
     * reads every field from statusService and only logs the bean.
     */
    private val otaProgressListener: IOTAProgressListener = object : IOTAProgressListener {
        override fun fail(otaBean: OtaUpgradeBean) {
            notifyListeners(buildStatusModel(otaBean))
        }

        override fun onSuccess(otaBean: OtaUpgradeBean) {
            notifyListeners(buildStatusModel(otaBean))
        }
    }

    private val dataObserver = OnDataObserver<Device> { data ->
        data?.let {
            LogUtil.d("AIotOTAService", "--mDataObserver--")
            // Skips notifying while the device's upgrading flag still matches the last snapshot;
            // the snapshot is not updated here, so every later data change keeps notifying until
            // fetchOtaModel runs again.
            if (upgradeInProgress == device?.otaStatusService?.isUpgrading) {
                return@OnDataObserver
            }
            val statusModel = buildStatusModel(null)
            notifyListeners(statusModel)
        }
    }

    /**
     * Declared before the init block, so a missing device or service fails here, and device!! in
     * init is only reached with a non-null device.
     */
    private val conditionService = device?.iotaConditionService
        ?: throw IllegalStateException("IOTAConditionService can not be null")
    private val statusService = device?.otaStatusService
        ?: throw IllegalStateException("IOTAStatusService can not be null")

    init {
        // First access to mAiotOtaService, which also creates the lazy DeviceService for this
        // devId.
        mAiotOtaService.addProgressListener(otaProgressListener)
        device!!.registerDataChangeObserver(dataObserver)
    }

    private fun notifyListeners(model: OTAStatusModel) {
        listeners.forEach { listener ->
            listener.onStatusChanged(model)
        }
    }

    private fun buildStatusModel(bean: OtaUpgradeBean?): OTAStatusModel {
        LogUtil.d(
            "AIotOTAService",
            "AIotOTAService otaUpgradeBean = $bean  progress = ${statusService.upgradeProgress}"
        )
        val conditions = conditionService.getOTAConditions(device?.productCode ?: "")
        val mutableList =
            conditions.map { OTACondition(it.key, it.value) }.toMutableList()
        // Order matters: the success flag wins over fail and upgrading, so a device reporting both
        // isOTASuccess and isUpgrading shows SUCCESS.
        val status = when {
            statusService.isOTASuccess -> OTAStatusEnum.SUCCESS
            statusService.isOTAFail -> OTAStatusEnum.FAILURE
            statusService.isUpgrading -> OTAStatusEnum.UPGRADING
            else -> OTAStatusEnum.IDLE
        }

        val error = OTAError(
            statusService.failCode,
            statusService.failTitle,
            statusService.failDescribe,
            9,
            true
        )
        // Progress is capped at 99, so a reported 100 is shown as 99, while lower values pass
        // through unchanged.
        return OTAStatusModel(
            conditions = mutableList,
            statusEnum = status,
            otaType = 9,
            progress = min(99, statusService.upgradeProgress),
            otaError = error
        )
    }


    override fun addStatusChangeListener(listener: OTAStatusModelChangeListener) {
        listeners.add(listener)
    }

    override fun getUiAttributes(): OTAUIAttributes {
        return OTAFactory.buildUiAttributes(device?.productCode ?: "")
    }

    /**
     * Answers synchronously from the SDK's isOtaRunning and never calls fail.
     */
    override fun isDeviceAutoUpgrade(callback: CommonCallback<Boolean>) {
        callback.success(mAiotOtaService.isOtaRunning())
    }

    override fun fetchOtaModel(callback: CommonCallback<OTAModel>) {
        // Taken before the package request, so dataObserver compares later device updates against
        // the state at request time.
        upgradeInProgress = statusService.isUpgrading
        mAiotOtaService.getOtaPackage(object : AIOTCommonCallback<OtaPackageMsgBean> {
            override fun success(t: OtaPackageMsgBean) {
                // Re-read after the response, because the upgrading state can change while the
                // request is pending.
                val upgrading = statusService.isUpgrading
                // When not upgrading, an empty reported current version falls back to the device
                // bean's main_sw_version; while upgrading, the reported value is used as is. Only
                // the upgrading case carries a full status model; otherwise only the conditions
                // are filled and the other fields keep OTAStatusModel's defaults.
                val model = OTAModel(
                    currentVersion = if (upgrading) {
                        t.current_device_version
                    } else {
                        t.current_device_version.ifEmpty { mAIotDeviceService.getDeviceBean().device.main_sw_version }
                    },
                    newVersion = t.rom_version_name,
                    upgradeLog = t.introduction,
                    isForceUpgrade = t.force_upgrade,
                    isSupportAutoUpgrade = statusService.isSupportUpgrading,
                    otaTypes = mutableListOf(0),
                    otaStatusModel = if (upgrading) {
                        buildStatusModel(mAIotDeviceService.getDeviceBean().otaUpgradeBean)
                    } else {
                        val conditions = conditionService.getOTAConditions(device?.productCode ?: "")
                        val ota = conditions.map { OTACondition(it.key, it.value) }
                        OTAStatusModel(ota.toMutableList())
                    },
                )

                callback.success(model)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode, errorMsg)
            }

        })
    }

    override fun removeStatusChangeListener(listener: OTAStatusModelChangeListener) {
        listeners.remove(listener)
    }


    override fun startUpgrade() {
        mAiotOtaService.startOta()
    }

    override fun getConditionAlert(): OTAConditionAlert? {
        val title = conditionService.oTAAlertTitle
        val desc = conditionService.oTAAlertDescription
        // An alert is returned only when both the title and the description are non-null.
        if (title != null && desc != null) {
            return OTAConditionAlert(title, desc)
        }
        return null
    }

    /**
     * On success the SDK's boolean result is forwarded; with a null callback, both outcomes are
     * dropped.
     */
    override fun setDeviceAutoUpgrade(enabled: Boolean, callback: CommonCallback<Boolean>?) {
        mAiotOtaService.setOtaAutoUpdate(enabled, object : AIOTCommonCallback<Boolean> {
            override fun success(t: Boolean) {
                notifyResult(t)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback?.fail(errorCode, errorMsg)
            }

            private fun notifyResult(result: Boolean) {
                callback?.success(result)
            }
        })
    }

    /**
     * Undoes both registrations made in init; the listeners list is left as is.
     */
    override fun onDestroy() {
        mAiotOtaService.removeProgressListener(otaProgressListener)
        device?.unregisterDataChangeObserver(dataObserver)
    }
}
