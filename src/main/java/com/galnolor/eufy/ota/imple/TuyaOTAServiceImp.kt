/*
 * Connects a device's firmware-upgrade SDK service to the app's OTA models. On construction it
 * gets the SDK OTA service and the device's condition and status services, then registers a status
 * listener and a device data observer; both rebuild an OTAStatusModel and pass it to
 * notifyListeners. fetchOtaModel queries upgrade info, caches the entries that need updating and
 * builds an OTAModel, first waiting on fetchUpgradeProgress when an entry is already upgrading.
 * startUpgrade works only from that cache, so a successful fetchOtaModel must come first. The last
 * status bean is shared by the listener, the observer and the progress fetch, and onDestroy
 * detaches the listener and the observer.
 */
package com.galnolor.eufy.ota.imple

import android.util.Log
import com.galnolor.eufy.ota.connector.OTAFactory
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
import com.dortevex.renvevik.device.device.robovac.service.IOTAConditionService
import com.dortevex.renvevik.device.device.robovac.service.IOTAStatusService
import com.calverex.sdk.core.PluginManager
import com.calverex.sdk.device.enums.DevUpgradeStatusEnum
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.device.bean.ThingDevUpgradeStatusBean
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.sdk.api.IDevOTAListener
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.sdk.api.IOtaProgressCallback
import com.calverex.smart.sdk.api.IThingOTAService
import kotlin.math.min

class TuyaOTAServiceImp(devId: String) : BaseTuyaOTAServiceImp(devId) {

    companion object{
        private val logTag = TuyaOTAServiceImp::class.simpleName
    }

    private val devOtaListener: IDevOTAListener
    private val dataObserver: OnDataObserver<Device>
    private val otaService3: IThingOTAService
    private val conditionService: IOTAConditionService
    private val statusService: IOTAStatusService
    /**
     * Last status bean from the listener or from fetchUpgradeProgress. It stays null until one
     * arrives, and while it is null buildStatusModel returns only the conditions.
     */
    private var upgradeStatus: ThingDevUpgradeStatusBean? = null

    /**
     * Holds the upgradeStatus 1 entries from the latest fetchOtaModel that returned data, and it
     * is replaced on each such fetch. startUpgrade passes exactly this list to the SDK.
     */
    private val upgradeInfoList = mutableListOf<UpgradeInfoBean>()


    init {
        // Caches each pushed bean before notifying, so later device data changes can rebuild the
        // model from the same status.
        devOtaListener = IDevOTAListener { bean ->
            upgradeStatus = bean
            Log.d(logTag, "status = ${bean?.status} progress = ${bean?.progress} errorCode = ${bean?.errorCode} errorMsg = ${bean?.errorMsg}")
            notifyListeners(buildStatusModel(bean))
        }
        // Device data changes re-notify with the cached status, so condition values refresh
        // without a new SDK status push.
        dataObserver = OnDataObserver {
            if (it != null) {
                LogUtil.d(logTag, "--mDataObserver--")
                notifyListeners(buildStatusModel(upgradeStatus))
            }
        }
        // Construction throws IllegalStateException if the plugin, the device or either device
        // service is missing, so a built instance always has all three services.
        otaService3 = PluginManager.service<IThingDevicePlugin>(IThingDevicePlugin::class.java)?.newOTAServiceInstance(devId) ?: throw IllegalStateException("service can not be null")
        val device = DeviceManager.getInstance().getDeviceById(devId)
        conditionService = device?.iotaConditionService ?: throw IllegalStateException("IOTAConditionService can not be null")
        statusService = device?.otaStatusService ?: throw IllegalStateException("IOTAStatusService can not be null")

        // Registration comes after every field is set, because the listener and the observer call
        // buildStatusModel, which reads conditionService and statusService.
        otaService3.registerDevOTAListener(devOtaListener)
        getDevice()?.registerDataChangeObserver(dataObserver)

    }

    override fun getUiAttributes(): OTAUIAttributes {
        return OTAFactory.buildUiAttributes(getDevice()?.productCode ?: "")
    }
    override fun fetchOtaModel(callback: CommonCallback<OTAModel>) {
        otaService3.getFirmwareUpgradeInfo(object : IGetOtaInfoCallback {
            override fun onFailure(code: String?, error: String?) {
                Log.d(logTag, "code = $code  error = $error")
                // The SDK code and message are only logged; the caller gets code 0 with an empty
                // message, unlike the -1 "noData" case.
                callback.fail(0, "")
            }
            override fun onSuccess(upgradeInfoBeans: MutableList<UpgradeInfoBean>?) {
                if (upgradeInfoBeans == null || upgradeInfoBeans.isEmpty()){
                    callback.fail(-1, "noData")
                }else{
                    // An entry with upgradeStatus 1 needs an update and one with 2 is upgrading;
                    // other values fall into neither list. For example, entries with statuses 1, 2
                    // and 0 give one entry in each list.
                    val needUpdateList = upgradeInfoBeans.filter { it.upgradeStatus == 1 }
                    val upgradingList = upgradeInfoBeans.filter { it.upgradeStatus == 2 }
                    LogUtil.d(logTag, "needUpdateList.size = ${needUpdateList.size} ,upgradingList.size = ${upgradingList.size}")
                    upgradeInfoList.clear()
                    upgradeInfoList.addAll(needUpdateList)

                    // With pending entries, the versions and descriptions of all of them are
                    // combined through appendString. isForceUpgrade is true if any pending entry
                    // has upgradeType 2.
                    val otaModel = if (needUpdateList.isNotEmpty()) {
                        OTAModel(
                            currentVersion = appendString(needUpdateList.map { it.currentVersion }, "-"),
                            newVersion = appendString(needUpdateList.map { it.version }, "-"),
                            upgradeLog = appendString(needUpdateList.map { it.desc }, "\n"),
                            isForceUpgrade = needUpdateList.any { it.upgradeType == 2 },
                            otaTypes = mutableListOf(0),
                            isSupportAutoUpgrade = statusService.isSupportUpgrading
                        )
                    } else {
                        // With nothing pending, currentVersion comes only from entries of type 0.
                        // newVersion comes from the upgrading entries, or is empty when there are
                        // none.
                        OTAModel(
                            currentVersion = appendString(upgradeInfoBeans.filter { it.type == 0 }.map { it.currentVersion }, "-"),
                            newVersion = if (upgradingList.isNotEmpty()) {
                                appendString(upgradingList.map { it.version }, "-")
                            }else{
                                ""
                            },
                            isSupportAutoUpgrade = statusService.isSupportUpgrading
                        )
                    }

                    // While something is upgrading, the callback fires only after the asynchronous
                    // progress fetch and carries the status built from its bean.
                    if (upgradingList.isNotEmpty()){
                        fetchUpgradeProgress(object : CommonCallback<OTAStatusModel>{
                            override fun success(t: OTAStatusModel) {
                                otaModel.otaStatusModel = t
                                callback.success(otaModel)
                            }
                            override fun fail(errorCode: Int, errorMsg: String?) {
                                // The errorCode from the progress fetch is passed on, but its
                                // message is replaced with a fixed text.
                                callback.fail(errorCode, "获取当前状态失败")
                            }
                        })
                    }else{
                        otaModel.otaStatusModel = OTAStatusModel(conditionService.getOTAConditions(getDevice()?.productCode ?: "").map {
                            OTACondition(it.key, it.value)
                        }.toMutableList())
                        callback.success(otaModel)
                    }
                }
                // This log runs after the callback on the synchronous paths, but may run before
                // the progress fetch completes.
                LogUtil.d(logTag, "upgradeInfoBeans $upgradeInfoBeans")
            }

        })
    }

    override fun startUpgrade() {
        LogUtil.d(logTag, "----mUpgradeInfoBeanList---size = ${upgradeInfoList.size}")
        // An empty cache makes this a no-op, which happens before any fetch or when the last fetch
        // found nothing pending.
        if (upgradeInfoList.isNotEmpty()){
            otaService3.startFirmwareUpgrade(upgradeInfoList)
            // Once the upgrade starts, the data observer is removed, so only the OTA listener
            // drives status updates.
            getDevice()?.unregisterDataChangeObserver(dataObserver)
        }
    }

    override fun getConditionAlert(): OTAConditionAlert? {
        val t = conditionService.oTAAlertTitle
        val d = conditionService.oTAAlertDescription
        // An alert is returned only when both the title and the description are non-null.
        if (t == null || d == null){
            return null
        }else{
            return OTAConditionAlert(t, d)
        }
    }

    override fun onDestroy() {
        // The listener is replaced with null before the SDK service is destroyed, and then the
        // data observer is removed.
        otaService3.registerDevOTAListener(null)
        otaService3.onDestroy()
        getDevice()?.unregisterDataChangeObserver(dataObserver)
    }

    private fun fetchUpgradeProgress(callback: CommonCallback<OTAStatusModel>) {
        otaService3.getUpgradeProgress(object : IOtaProgressCallback {
            override fun onFailure(code: String?, msg: String?) {
                callback.fail(-1, msg)
            }

            override fun onSuccess(bean: ThingDevUpgradeStatusBean?) {
                // Caching this bean lets later data-change notifications show the fetched
                // progress.
                this@TuyaOTAServiceImp.upgradeStatus = bean
                callback.success(buildStatusModel(bean))
            }

        })
    }
    private fun buildStatusModel(bean: ThingDevUpgradeStatusBean?): OTAStatusModel {
        // Conditions are rebuilt on every call; when the device is missing, an empty product code
        // is used.
        val conditions = conditionService.getOTAConditions(getDevice()?.productCode ?: "").map {
            OTACondition(it.key, it.value)
        }.toMutableList()

        if (bean == null){
            return OTAStatusModel(conditions)
        }
        // Every model built from a bean carries an OTAError from statusService's fail fields,
        // whatever the status. For example, min(99, 100) gives 99, so completion shows only
        // through the SUCCESS status.
        val model = OTAStatusModel(
            conditions = conditions,
            statusEnum = when(bean.status){
                // LOCALPREPARE counts as UPGRADING and TIMEOUT as FAILURE; any other status maps
                // to IDLE.
                DevUpgradeStatusEnum.UPGRADING, DevUpgradeStatusEnum.LOCALPREPARE -> OTAStatusEnum.UPGRADING
                DevUpgradeStatusEnum.SUCCESS -> OTAStatusEnum.SUCCESS
                DevUpgradeStatusEnum.FAILURE , DevUpgradeStatusEnum.TIMEOUT -> OTAStatusEnum.FAILURE
                else -> OTAStatusEnum.IDLE
            },
            otaType = bean.firmwareType,
            // progress is capped below 100 while the upgrade is still reported
            progress = min(99, bean.progress),
            otaError = OTAError(statusService.failCode,
                statusService.failTitle,
                statusService.failDescribe, bean.firmwareType, true)
        )
        return model
    }
}
