/*
 * Drives the device-configuring screen: startConfigureDevice hands a callback to the shared
 * ConfigureNetManager singleton and turns its progress, success and failure reports into LiveData
 * the UI observes. Progress arrives as a fraction and is published as a percentage together with
 * the step number. On success the device id and product code are stored and per-device preferences
 * are set before a true event is posted. On failure the error details are kept and the saved Wi-Fi
 * password is cleared before a false event is posted.
 */
package com.dortevex.configure.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.common.LiveDataHelp
import com.dortevex.configure.common.manager.ConfigureNetManager
import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureType
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.core2.storage.db.DatabaseSdk
import com.dortevex.core2.storage.db.table.SaveSsidInfoV2
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.common.utils.SingleLiveEvent
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceConfiguringViewModel : ViewModel() {

    private val _progress: MutableLiveData<Int> = MutableLiveData(0)
    val progress: LiveData<Int> = _progress

    private val _step: MutableLiveData<Int> = MutableLiveData(0)
    val step: LiveData<Int> = _step

    /**
     * One-shot outcome of a configuring run: true after onSuccess, and false after onFailure once
     * the saved Wi-Fi password has been cleared.
     */
    private val _successEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val successEvent: LiveData<Boolean> = _successEvent

    private val netManager = ConfigureNetManager.getInstance()

    private val _bleEnabled = MutableLiveData(false)
    val bleEnabled: LiveData<Boolean> = _bleEnabled

    private val _x10Device = MutableLiveData(false)
    val x10Device: LiveData<Boolean> = _x10Device

    /**
     * Filled in by the callbacks before the outcome event is posted, so an observer of
     * successEvent can already read them; they stay null until a run reports back.
     */
    var deviceId: String? = null
        private set
    var productCode: String? = null
        private set
    var errorCode: String? = null
        private set
    var configureStrategyType: ConfigureStrategyType? = null
        private set
    private var errorMsg: String? = null

    init {
        // Read only once, at construction, so it reflects whatever type the shared manager held
        // then (ProductListViewModel sets BLE in its init); later changes to the manager are not
        // picked up.
        _bleEnabled.value = netManager.configureType == ConfigureType.CONFIGURE_TYPE_BLE
    }

    // Forgets the saved password of the Wi-Fi network used for configuring
    private fun deleteWifiInfo2() {
        LogUtil.d(TAG, "deleteWifiInfo() ssid:" + netManager.wifiSsid)
        // Finds the first saved record whose ssid equals the manager's current SSID; with no match
        // nothing is changed.
        val realmQuery = DatabaseSdk.getRealm().where(SaveSsidInfoV2::class.java)
        realmQuery.equalTo("ssid", netManager.wifiSsid)
        val ssid: SaveSsidInfoV2? = realmQuery.findFirst()
        if (ssid == null) {
            return
        }
        // Realm only allows changes to a managed object inside a write transaction, so the
        // password is cleared there.
        DatabaseSdk.getRealm().executeTransaction(Realm.Transaction { realm: Realm ->
            clearSavedPassword(
                ssid,
                realm
            )
        })
    }

    /**
     * Blanks the password and turns off the save flag, then writes the record back with
     * copyToRealmOrUpdate, which replaces the stored copy that has the same primary key.
     */
    private fun clearSavedPassword(ts: SaveSsidInfoV2, realm: Realm) {
        ts.passwd = ""
        ts.isIfSavePassword = false
        realm.copyToRealmOrUpdate(ts)
    }

    /**
     * Turns the fractional progress into a whole percentage by truncation, so 0.456 becomes 45,
     * and publishes it together with the step.
     */
    private fun updateProgress(progress: Float, step: Int) {
        LiveDataHelp.postOrSetValue(_progress, (progress * 100).toInt())
        LiveDataHelp.postOrSetValue(_step, step)
    }

    fun updateX10Device(code: String?) {
        _x10Device.setLiveDataValue(ProductTypeUtils.isX10Device(code))
    }

    fun startConfigureDevice() {
        netManager.startConfigure(object : ConfigureCallback {

            override fun onSuccess(
                configureStrategyType: ConfigureStrategyType,
                deviceId: String,
                productCode: String,
                extra: String?,
            ) {
                // Per-device flags are saved before the ids are stored and the event is posted;
                // the mopping and dust-barrel flags are added only for matching product codes.
                EufySpHelper.saveVoiceChangeDialog(ContextUtil.requireContext(), deviceId, true)
                if (ProductTypeUtils.isMoppingProduct(productCode)) {
                    EufySpHelper.saveLogUploadAgreementShown(deviceId, false)
                }
                if (ProductTypeUtils.hasDustBarrelX8proDevice(productCode)) {
                    SpHelper.setNewConnectDevice(deviceId, true)
                }
                this@DeviceConfiguringViewModel.deviceId = deviceId
                this@DeviceConfiguringViewModel.productCode = productCode
                LogUtil.d(TAG, "configureSuccess deviceId = $deviceId")
                LiveDataHelp.postOrSetValue(_successEvent, true)
            }

            override fun onFailure(
                configureStrategyType: ConfigureStrategyType,
                errorCode: String?,
                errorMsg: String?,
            ) {
                LogUtil.d(
                    TAG,
                    "configureFail errorCode = $errorCode ,errorMsg = $errorMsg"
                )
                this@DeviceConfiguringViewModel.errorCode = errorCode
                this@DeviceConfiguringViewModel.errorMsg = errorMsg
                this@DeviceConfiguringViewModel.configureStrategyType = configureStrategyType
                // The Wi-Fi record is cleared first and the false event is posted afterwards, so
                // observers reacting to the failure find the password already forgotten.
                viewModelScope.launch {
                    withContext(Dispatchers.Main){
                       deleteWifiInfo2()
                    }
                    LiveDataHelp.postOrSetValue(_successEvent, false)
                }
            }

            override fun onProgress(progress: Float, step: Int) {
                LogUtil.d(TAG, "configureProgress progress = $progress step = $step")
                updateProgress(progress, step)
            }
        })
    }

    companion object {
        private val TAG: String? = DeviceConfiguringViewModel::class.simpleName
    }
}
