/*
 * Picks the robovac view model for a device by testing its product code. The X8 Pro test runs
 * first, then the L50 series test, and any other code falls back to the base
 * T2320RobovacViewModel.
 */
package com.dortevex.renvevik.robovac.vmodel

import android.app.Activity
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.L50RobovacViewModel
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel
import com.dortevex.renvevik.robovac.ui.view.x8pro.vmodel.X8ProRobovacViewModel

object T2320ViewModelFactory {

    fun createViewModel(activity: Activity, robovac: Device): T2320RobovacViewModel {
        // X8 pro
        return when {
            // Order matters: a code that passes both tests gets the X8 Pro model.
            ProductTypeUtils.isX8ProProduct(robovac.productCode) -> {
                X8ProRobovacViewModel(activity, robovac)
            }
            ProductTypeUtils.isL50SeriesDevice(robovac.productCode) -> {
                L50RobovacViewModel(activity, robovac)
            }
            else -> {
                T2320RobovacViewModel(activity, robovac)
            }
        }
    }

}
