/*
 * Holds the station screen's UI mode as LiveData. initUIParams resolves the mode from a product
 * code through RobovacOperationFactory and publishes it, and observers read it through
 * robovacStationUIMode.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.renvevik.robovac.ui.view.mopping.station.inter.RobovacOperationFactory
import com.dortevex.renvevik.robovac.ui.view.mopping.station.uimode.RobovacStationUIMode

class RobovacStationOperateUIViewModel(application: Application) :
    AndroidViewModel(application) {

    private val mRobovacStationUIMode = MutableLiveData<RobovacStationUIMode>()
    /**
     * Exposed as read-only LiveData, so only this view model can change the value.
     */
    val robovacStationUIMode: LiveData<RobovacStationUIMode> get() = mRobovacStationUIMode

    /**
     * The UI mode is looked up again from productCode on every call, then handed to the LiveData
     * through setLiveDataValue.
     */
    fun initUIParams(productCode: String) {
        val uiMode = RobovacOperationFactory.getRobovacUIMode(productCode)
        mRobovacStationUIMode.setLiveDataValue(uiMode)
    }

}
