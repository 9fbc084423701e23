/*
 * Supplies the two texts of an alternative-solution screen after a configuration failure. Both are
 * fixed in init: the Bluetooth detail text when the shared ConfigureNetManager's configureType is
 * CONFIGURE_TYPE_BLE, the AP one otherwise, so a later change to configureType is not reflected.
 */
package com.dortevex.configure.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dortevex.config_net.R
import com.dortevex.configure.common.manager.ConfigureNetManager
import com.dortevex.configure.inter.data.ConfigureType

class ConfigureFailOtherResolutionViewModel : ViewModel() {
    private val netManager: ConfigureNetManager
    private val updateTextRes: MutableLiveData<Int> = MutableLiveData()
    private val detailTextRes: MutableLiveData<Int> = MutableLiveData()
    fun getUpdateTextRes(): LiveData<Int> = updateTextRes

    fun getDetailTextRes(): LiveData<Int> = detailTextRes

    init {
        netManager = ConfigureNetManager.getInstance()
        detailTextRes.setValue(
            if (netManager.configureType === ConfigureType.CONFIGURE_TYPE_BLE) R.string.add_dev_connect_fail_otherScheme_bluetooth_detail else R.string.add_dev_connect_fail_otherScheme_AP_detail
        )
        updateTextRes.setValue(R.string.add_dev_connect_fail_otherScheme_update)
    }
}
