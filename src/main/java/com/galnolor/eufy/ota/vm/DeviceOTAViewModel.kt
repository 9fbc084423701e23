/*
 * Backs an over-the-air firmware upgrade screen: it turns one device's OTAService into LiveData
 * for versions, conditions, progress, animations, errors and the auto-upgrade switch. bindDevice
 * must run first, because it creates the lateinit service that every later call uses, and then it
 * starts loading the model and registers the status listener. Both a fetched OTAModel (through
 * showOtaModel) and each pushed status update go through applyStatus, which maps the service
 * status onto OTAUIState. A ten-second wait flag covers the gap between startUpgrade and the first
 * progress status, and onCleared disposes that timer and detaches from the service.
 */
package com.galnolor.eufy.ota.vm

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.galnolor.eufy.ota.R
import com.galnolor.eufy.ota.connector.OTAFactory
import com.galnolor.eufy.ota.connector.OTAService
import com.galnolor.eufy.ota.connector.OTAStatusModelChangeListener
import com.galnolor.eufy.ota.data.OTACondition
import com.galnolor.eufy.ota.data.OTAConditionAlert
import com.galnolor.eufy.ota.data.OTAModel
import com.galnolor.eufy.ota.data.OTAStateAnimation
import com.galnolor.eufy.ota.data.OTAStatusEnum
import com.galnolor.eufy.ota.data.OTAStatusModel
import com.galnolor.eufy.ota.data.OTAUIAttributes
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.report.EufyEventReport
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DeviceOTAViewModel : ViewModel() {
    /**
     * Screen-level state derived in applyStatus; HAS_UPGRADE and NO_UPGRADE both come from an IDLE
     * status, told apart by upgradeAvailable.
     */
    enum class OTAUIState {
        OTA_UI_STATE_NO_UPGRADE, OTA_UI_STATE_HAS_UPGRADE, OTA_UI_STATE_UPGRADING,
        OTA_UI_STATE_UPGRADE_SUCCESS, OTA_UI_STATE_UPGRADE_FAIL
    }

    private val _uiState = MutableLiveData<OTAUIState>()
    private val _commonState = MutableLiveData<CommonState>()
    private val currentVersionText = MutableLiveData<String>()
    private val newVersionText = MutableLiveData<String>()
    private val _upgradeDescription = MutableLiveData<String>()
    private val _conditions = MutableLiveData<List<OTACondition>>()
    private val _forceUpgrade = MutableLiveData<Boolean>()
    private val _upgradeProgress = MutableLiveData<Int>()
    /**
     * Holds the device icon taken from the UI attributes in bindDevice, and is exposed as
     * deviceIcon.
     */
    private val progressPercent = MutableLiveData<Int>()
    private val _upgradeTips = MutableLiveData<String>()
    private val _upgradeStatusText = MutableLiveData<String>()
    /**
     * True from startUpgrade, or from a refreshing auto-upgrade change, until a progress status,
     * the refetch result or the timer clears it.
     */
    private val waitingForUpgrade = MutableLiveData<Boolean>(false)
    private val _animation = MutableLiveData<OTAStateAnimation>()
    private val _errorMessage = MutableLiveData<String>()
    private val _errorCode = MutableLiveData<String>()
    private val _errorRetryable = MutableLiveData<Boolean>(false)
    private val _upgradeEnabled = MutableLiveData<Boolean>(false)
    private val _autoUpdateEnabled = MutableLiveData<Boolean>(false)
    private val _autoUpdateState = MutableLiveData<CommonState>()
    private val _manualUpgrade = MutableLiveData<Boolean>(false)

    /**
     * Assigned only in bindDevice, so any member that uses it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otaService: OTAService

    private var uiAttributes: OTAUIAttributes? = null

    /**
     * Set by showOtaModel before it calls applyStatus, so an IDLE status in the same model maps to
     * HAS_UPGRADE when true; status pushes that arrive before any model see false.
     */
    private var upgradeAvailable = false

    /**
     * Recomputed on each progress value, so 42 becomes "42%"; applyStatus clamps negatives to 0
     * before they reach this.
     */
    val upgradingProgressDescribe: LiveData<String> =
        Transformations.map(_upgradeProgress) { progress -> formatPercent(progress) }

    val upgradingTip: LiveData<String>
        get() = _upgradeTips

    val isForceUpgrade: LiveData<Boolean>
        get() = _forceUpgrade

    val isOTAutoUpgrade: LiveData<Boolean>
        get() = _autoUpdateEnabled

    val isSupportOTAUpgrade: LiveData<Boolean>
        get() = _upgradeEnabled

    val needShowAutoUpgradeSwitch: LiveData<Boolean>
        get() = _manualUpgrade

    val upgradeWaiting: LiveData<Boolean>
        get() = waitingForUpgrade

    val conditions: LiveData<List<OTACondition>>
        get() = _conditions

    val currentVersion: LiveData<String>
        get() = currentVersionText

    val deviceIcon: LiveData<Int>
        get() = progressPercent


    val loadState: LiveData<CommonState>
        get() = _commonState

    val newVersion: LiveData<String>
        get() = newVersionText

    val OTAFailDescribe: LiveData<String>
        get() = _errorCode

    val OTAFailTitle: LiveData<String>
        get() = _errorMessage

    val animation: LiveData<OTAStateAnimation>
        get() = _animation

    /**
     * Read straight from the service on each access, not cached.
     */
    val conditionAlert: OTAConditionAlert?
        get() = otaService.getConditionAlert()


    val autoUpdateState: LiveData<CommonState>
        get() = _autoUpdateState


    val supportRetry: LiveData<Boolean>
        get() = _errorRetryable

    val UIState: LiveData<OTAUIState>
        get() = _uiState

    val upgradeLogs: LiveData<String>
        get() = _upgradeDescription

    val upgradingDescribe: LiveData<String>
        get() = _upgradeStatusText

    val upgradingProgress: LiveData<Int>
        get() = _upgradeProgress

    /**
     * Registered in bindDevice and removed in onCleared; every pushed status takes the same path
     * as a status inside a fetched model.
     */
    private val otaStatusListener = object : OTAStatusModelChangeListener {
        override fun onStatusChanged(otaModel: OTAStatusModel) {
            LogUtil.d("DeviceOTAViewModel", "onChange otaModel = $otaModel")
            applyStatus(otaModel)
        }
    }

    /**
     * Updates the animation and texts only for the three in-progress statuses, which also clear
     * the wait flag and cancel its timer. Every other status blanks the animation but leaves the
     * earlier texts in place. Conditions, UI state, error fields and progress are rewritten on
     * every call.
     */
    private fun applyStatus(model: OTAStatusModel) {
        when (model.statusEnum) {
            OTAStatusEnum.DOWNLOADING -> {
                waitingForUpgrade.setLiveDataValue(false)
                cancelWaitTimer()
                _animation.setLiveDataValue(uiAttributes?.otaDownloadingAnimation)
                _upgradeStatusText.setLiveDataValue(getString(R.string.ota_downloading))
                _upgradeTips.setLiveDataValue(
                    getString(R.string.ota_upgrade_tips_one) + "\n" +
                            getString(R.string.ota_upgrade_tips_two)
                )
            }
            OTAStatusEnum.INSTALLING -> {
                waitingForUpgrade.setLiveDataValue(false)
                cancelWaitTimer()
                _animation.setLiveDataValue(uiAttributes?.otaInstallingAnimation)
                _upgradeStatusText.setLiveDataValue(getString(R.string.ota_installing))
                _upgradeTips.setLiveDataValue(getString(R.string.ota_installing_tip))
            }
            OTAStatusEnum.UPGRADING -> {
                waitingForUpgrade.setLiveDataValue(false)
                cancelWaitTimer()
                _animation.setLiveDataValue(uiAttributes?.otaUpgradingAnimation)
                _upgradeStatusText.setLiveDataValue(getString(R.string.ota_upgrading))
                _upgradeTips.setLiveDataValue(getString(R.string.ota_upgrading_tips))
            }
            else -> _animation.setLiveDataValue(null)
        }
        _conditions.setLiveDataValue(model.conditions)
        // Used as an expression with no else branch, so the compiler requires every OTAStatusEnum
        // constant to be handled here; adding a constant means adding a branch.
        val state = when (model.statusEnum) {
            OTAStatusEnum.DOWNLOADING,
            OTAStatusEnum.INSTALLING,
            OTAStatusEnum.UPGRADING -> OTAUIState.OTA_UI_STATE_UPGRADING
            OTAStatusEnum.FAILURE -> OTAUIState.OTA_UI_STATE_UPGRADE_FAIL
            OTAStatusEnum.SUCCESS -> OTAUIState.OTA_UI_STATE_UPGRADE_SUCCESS
            OTAStatusEnum.IDLE -> if (upgradeAvailable) OTAUIState.OTA_UI_STATE_HAS_UPGRADE else OTAUIState.OTA_UI_STATE_NO_UPGRADE
        }
        _uiState.setLiveDataValue(state)
        // With no otaError, retry becomes false and both error texts become empty, which clears
        // any earlier failure shown.
        _errorRetryable.setLiveDataValue(model.otaError?.supportRetry ?: false)
        _errorCode.setLiveDataValue(model.otaError?.description ?: "")
        _errorMessage.setLiveDataValue(model.otaError?.title ?: "")
        // A null progress becomes 0, and a negative one such as -5 is raised to 0.
        _upgradeProgress.setLiveDataValue(kotlin.math.max(0, model.progress ?: 0))
    }

    private fun formatPercent(value: Int?): String {
        return "${value}%"
    }

    private var timerDisposable: Disposable? = null;

    // Shows the waiting state for at most 10 seconds, until a progress status arrives
    private fun startWaitTimer() {
        cancelWaitTimer()
        waitingForUpgrade.setLiveDataValue(true)
        timerDisposable = Observable.timer(10_000, TimeUnit.MILLISECONDS)
            .subscribe { waitingForUpgrade.setLiveDataValue(false) }
    }

    private fun cancelWaitTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    private fun getString(@StringRes id: Int): String =
        AppActivityManager.getAppActivityManager().getString(id)

    /**
     * Auto-upgrade support decides whether loading finishes now or waits for the device's current
     * auto-upgrade setting from checkUpgradeStatus.
     */
    private fun applyOtaModel(model: OTAModel) {
        val upgradeEnabled = model.isSupportAutoUpgrade
        _upgradeEnabled.setLiveDataValue(upgradeEnabled)
        if (upgradeEnabled) {
            checkUpgradeStatus()
        } else {
            _commonState.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS)
        }
    }

    /**
     * On success it stores the setting and marks loading done; manual upgrade is the inverse, so a
     * device with auto-upgrade off sets needShowAutoUpgradeSwitch to true. A failure marks the
     * whole load as failed.
     */
    private fun checkUpgradeStatus() {
        otaService.isDeviceAutoUpgrade(object : CommonCallback<Boolean> {
            override fun success(t: Boolean) {
                _autoUpdateEnabled.setLiveDataValue(t)
                _commonState.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS)
                _manualUpgrade.setLiveDataValue(t.not())
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                _commonState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
            }
        })
    }

    /**
     * Must be called before any other public member. The load state is set to in-progress before
     * the fetch so the screen shows loading at once, and the listener is added after the fetch has
     * been started.
     */
    fun bindDevice(device: Device) {
        otaService = OTAFactory.createService(device.getId())
        _commonState.setLiveDataValue(CommonState.COMMON_STATE_ING)
        uiAttributes = otaService.getUiAttributes()
        progressPercent.setLiveDataValue(uiAttributes?.deviceIcon)
        loadDeviceInfo()
        otaService.addStatusChangeListener(otaStatusListener)
    }


    /**
     * Version strings are the localized label joined directly to the value. upgradeAvailable must
     * be assigned before applyStatus so that an IDLE status resolves correctly.
     */
    fun showOtaModel(otaModel: OTAModel) {
        currentVersionText.setLiveDataValue("${getString(R.string.ota_current_version)}${otaModel.currentVersion}")
        newVersionText.setLiveDataValue("${getString(R.string.ota_new_version)}${otaModel.newVersion}")
        _upgradeDescription.setLiveDataValue(otaModel.upgradeLog)
        _forceUpgrade.setLiveDataValue(otaModel.isForceUpgrade)
        upgradeAvailable = otaModel.isUpgradeAvailable
        applyStatus(otaModel.otaStatusModel)
    }

    /**
     * Blocks a new upgrade while one is running or after a failure; before any status has arrived
     * the state is null, so this returns true.
     */
    fun canStartUpgrade(): Boolean {
        return _uiState.value != OTAUIState.OTA_UI_STATE_UPGRADING
                && _uiState.value != OTAUIState.OTA_UI_STATE_UPGRADE_FAIL
    }

    /**
     * Returns early when the requested value equals the current one, which starts as false, so
     * disabling before the first query is a no-op. The click is reported as "1" or "0" before the
     * service call.
     */
    fun setAutoUpgradeState(enable: Boolean, refresh: Boolean) {
        if (enable == _autoUpdateEnabled.value) return
        EufyEventReport.reportClickEvent(
            "DEVICE_SETTING",
            "DEVICE_SETTING_AUTO_UPDATE",
            if (enable) "1" else "0"
        )
        _autoUpdateState.setLiveDataValue(CommonState.COMMON_STATE_ING)

        otaService.setDeviceAutoUpgrade(enable, object : CommonCallback<Boolean> {
            override fun success(t: Boolean) {
                // Stores the requested value, not the callback's Boolean result.
                _autoUpdateEnabled.setLiveDataValue(enable)
                // With refresh, the model is fetched again and shown through showOtaModel, with
                // the wait flag covering the fetch; a failed refetch marks the page load as
                // failed.
                if (refresh) {
                    waitingForUpgrade.setLiveDataValue(true)
                    _manualUpgrade.setLiveDataValue(enable.not())
                    otaService.fetchOtaModel(object : CommonCallback<OTAModel> {
                        override fun success(t: OTAModel) {
                            waitingForUpgrade.setLiveDataValue(false)
                            showOtaModel(t)
                        }

                        override fun fail(errorCode: Int, errorMsg: String?) {
                            waitingForUpgrade.setLiveDataValue(false)
                            _commonState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
                        }
                    })
                }
                // Reported as success once the setting call succeeds, without waiting for the
                // outcome of the refresh fetch.
                _autoUpdateState.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                _autoUpdateState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
            }
        })
    }

    /**
     * The wait timer starts before the service call, so the waiting state is already set when the
     * first progress status clears it.
     */
    fun startUpgrade() {
        startWaitTimer()
        otaService.startUpgrade()
    }


    /**
     * Disposes the timer so its callback cannot fire after clearing, then releases the service and
     * detaches the listener; this throws if bindDevice was never called.
     */
    override fun onCleared() {
        super.onCleared()
        cancelWaitTimer()
        otaService.onDestroy()
        otaService.removeStatusChangeListener(otaStatusListener)
    }


    /**
     * Also usable as a retry after a failed load. applyOtaModel settles the load state, and
     * showOtaModel fills in the rest of the screen from the same model.
     */
    fun loadDeviceInfo() {
        _commonState.setLiveDataValue(CommonState.COMMON_STATE_ING)
        otaService.fetchOtaModel(object : CommonCallback<OTAModel> {
            override fun success(t: OTAModel) {
                applyOtaModel(t)
                showOtaModel(t)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                _commonState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
            }
        })
    }

}
