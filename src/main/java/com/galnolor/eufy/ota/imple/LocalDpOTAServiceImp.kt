/*
 * Tracks a device's firmware upgrade state by combining status flags from the device's own
 * services with package information from a plugin-supplied OTA service. A data-change observer,
 * registered at construction, rebuilds an OTAStatusModel on every device report and notifies
 * listeners only when it differs from the cached model. fetchOtaModel asks for firmware info,
 * caches the packages that startUpgrade later sends, and answers its callback with either a
 * current-version-only model or a full upgrade model. The cached model and package list are shared
 * by the observer, fetchOtaModel and startUpgrade, and onDestroy unregisters the observer and
 * resets both.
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
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.device.robovac.service.IOTAConditionService
import com.dortevex.renvevik.device.device.robovac.service.IOTAStatusService
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.sdk.api.IThingOTAService

class LocalDpOTAServiceImp(devId: String) : BaseTuyaOTAServiceImp(devId) {

    private var otaStatusModel = OTAStatusModel()
    private val dataObserver = OnDataObserver<Device> {
        onDataChanged(it)
    }
    private val otaConditionService: IOTAConditionService? = getDevice()?.iotaConditionService
    /**
     * Construction throws IllegalStateException when the device plugin service is missing, so this
     * class cannot exist without it.
     */
    private val otaService2: IThingOTAService? =
        (PluginManager.service(IThingDevicePlugin::class.java)
            ?: throw IllegalStateException("service can not be null")).newOTAServiceInstance(getDevice()?.id)
    /**
     * Filled only by fetchOtaModel, so startUpgrade sends nothing until a fetch has succeeded.
     */
    private val upgradeInfoBeans: MutableList<UpgradeInfoBean> = mutableListOf()
    private val otaStatusService: IOTAStatusService? = getDevice()?.otaStatusService

    init {
        getDevice()?.registerDataChangeObserver(dataObserver)
    }


    /**
     * The status flags are checked in a fixed order and the first true flag wins, so a device
     * reporting both success and downloading yields SUCCESS, or IDLE when isInit is true. Progress
     * is -1 and supportRetry is false when no status service exists, and the error type is always
     * 1. conditionList stays null when the condition service is absent, because the safe call
     * short-circuits before the device is dereferenced.
     */
    private fun buildStatusModel(isInit: Boolean): OTAStatusModel {

        LogUtil.d(TAG, "---isInit---$isInit")

        val conditionList = otaConditionService?.getOTAConditions(getDevice()!!.productCode)?.map {
            OTACondition(it.key, it.value)
        }?.toMutableList()

        // on initial load a finished upgrade is reported as idle
        val otaStatusEnum = when {
            otaStatusService?.isOTASuccess == true -> if (isInit) OTAStatusEnum.IDLE else OTAStatusEnum.SUCCESS
            otaStatusService?.isDownloading == true -> OTAStatusEnum.DOWNLOADING
            otaStatusService?.isInstalling == true -> OTAStatusEnum.INSTALLING
            otaStatusService?.isOTAFail == true -> OTAStatusEnum.FAILURE
            else -> OTAStatusEnum.IDLE
        }

        val progress = (otaStatusService?.upgradeProgress ?: -1)

        return OTAStatusModel(
            conditionList,
            otaStatusEnum,
            0,
            progress,
            OTAError(
                code = otaStatusService?.failCode,
                title = otaStatusService?.failTitle,
                description = otaStatusService?.failDescribe,
                type = 1,
                supportRetry = otaStatusService?.canRetryUpgrade() ?: false
            )
        )
    }

    private fun onDataChanged(data: Device?) {
        if (data == null) return
        LogUtil.d(TAG, "--mDataObserver--")
        // isInit is false only when the cached model is in progress or already SUCCESS. For
        // example, cached DOWNLOADING followed by a success report gives SUCCESS, but cached IDLE
        // followed by the same report gives IDLE, so a success left over from earlier is not
        // announced again.
        val newOtaStatusModel = buildStatusModel(
            !(otaStatusModel.isInProgress || otaStatusModel.statusEnum == OTAStatusEnum.SUCCESS)
        )
        LogUtil.d(TAG, "otaStatusModel = $newOtaStatusModel")
        // Identical repeated reports do not reach listeners, since the model is replaced and
        // announced only on inequality.
        if (newOtaStatusModel != otaStatusModel) {
            otaStatusModel = newOtaStatusModel
            notifyListeners(otaStatusModel)
        }
    }

    override fun getUiAttributes(): OTAUIAttributes {
        return OTAFactory.buildUiAttributes(getDevice()?.productCode ?: "")
    }

    override fun fetchOtaModel(callback: CommonCallback<OTAModel>) {
        otaService2?.getFirmwareUpgradeInfo(object : IGetOtaInfoCallback {
            override fun onSuccess(infoBeans: List<UpgradeInfoBean>?) {
                if (infoBeans.isNullOrEmpty()) {
                    callback.fail(-1, "noData")
                } else {
                    // Status 1 and 2 both count as available for display, but only status 1
                    // packages are kept for sending.
                    val availableUpgrades = infoBeans.filter {
                        it.upgradeStatus == 1 || it.upgradeStatus == 2
                    }

                    // only packages with status 1 are sent when the upgrade starts
                    upgradeInfoBeans.clear()
                    upgradeInfoBeans.addAll(infoBeans.filter {
                        it.upgradeStatus == 1
                    })

                    LogUtil.d(TAG, "size = ${upgradeInfoBeans.size}")

                    val statusService = otaStatusService
                    // With nothing available and the device reporting success, the answer carries
                    // only the current version, built by joining the currentVersion of the type 0
                    // packages with "-".
                    if (availableUpgrades.isEmpty() && statusService != null && statusService.isOTASuccess) {
                        val isSupportUpgrade = statusService.isSupportUpgrading
                        val currentVersion: String =
                            appendString(infoBeans.filter { it.type == 0 }.map { it.currentVersion }, "-")
                        callback.success(
                            OTAModel(
                                currentVersion = currentVersion,
                                isSupportAutoUpgrade = isSupportUpgrade
                            )
                        )
                    } else {
                        // When no package is available, the current version falls back to the type
                        // 0 packages, while the new version, log and force flag still come only
                        // from the available list.
                        val targetList = if (availableUpgrades.isEmpty()) {
                            infoBeans.filter { it.type == 0 }
                        } else {
                            availableUpgrades
                        }

                        val currentVersion: String =
                            appendString(targetList.map { it.currentVersion }, "-")

                        // The cached model is overwritten here without notifying listeners, so the
                        // next observer report is compared against this fresh state.
                        otaStatusModel = buildStatusModel(true)

                        val isSupportUpgrade = otaStatusService?.isSupportUpgrading
                            ?: false

                        val version = appendString(availableUpgrades.map {
                            it.version
                        }, "-")
                        val description: String = appendString(availableUpgrades.map {
                            it.desc
                        }, "\n")

                        // A single package with upgradeType 2 makes the whole upgrade forced.
                        val isCompulsion = availableUpgrades.any {
                            it.upgradeType == 2
                        }

                        callback.success(
                            OTAModel(
                                currentVersion = currentVersion,
                                newVersion = version,
                                upgradeLog = description,
                                isForceUpgrade = isCompulsion,
                                isSupportAutoUpgrade = isSupportUpgrade,
                                otaTypes = mutableListOf(0),
                                otaStatusModel = otaStatusModel
                            )
                        )
                    }
                }
                LogUtil.d(TAG, "upgradeInfoBeans $infoBeans")
            }

            // The SDK code and message are only logged, and the callback gets 0 with an empty
            // message, unlike the -1 "noData" case above.
            override fun onFailure(code: String?, error: String?) {
                Log.d(TAG, "code = $code  error = $error")
                callback.fail(0, "")
            }
        }
        )
    }

    override fun startUpgrade() {

        LogUtil.d(TAG, "----mUpgradeInfoBeanList---size = ${upgradeInfoBeans.size}")

        // Does nothing when fetchOtaModel has not run, found no status 1 package, or onDestroy has
        // cleared the list.
        if (upgradeInfoBeans.isNotEmpty()) {
            otaService2?.startFirmwareUpgrade(
                upgradeInfoBeans
            )
        }
    }

    override fun getConditionAlert(): OTAConditionAlert? {

        val title = otaConditionService?.oTAAlertTitle
        val description = otaConditionService?.oTAAlertDescription

        // No alert is built unless both title and description are present.
        if (title == null || description == null) {
            return null
        }

        return OTAConditionAlert(title, description)
    }

    /**
     * After this, device reports no longer update the model, and startUpgrade is a no-op until
     * another fetch refills the package list.
     */
    override fun onDestroy() {
        getDevice()?.unregisterDataChangeObserver(dataObserver)
        upgradeInfoBeans.clear()
        otaStatusModel = OTAStatusModel()
    }

    companion object {
        private val TAG = LocalDpOTAServiceImp::class.simpleName
    }
}
