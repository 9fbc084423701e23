/*
 * Passes each clean-parameter change reported by the adjustment dialog directly to the view
 * model's setDeviceCleanConfigParams, with no checking, merging or copying along the way.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanConfigParams
import com.dortevex.renvevik.robovac.ui.view.t2351.dialog.T2351CleanParamsAdjustmentDialog

class ModeCleanConfigListener(private val activity: T2351ControlActivity) : T2351CleanParamsAdjustmentDialog.OnCleanConfigParamsChangeListener {

    override fun onCleanConfigParamsChange(cleanConfigParams: CleanConfigParams) {
        activity.mViewModel.setDeviceCleanConfigParams(cleanConfigParams)
    }
}
