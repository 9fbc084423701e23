/*
 * Handles the result of a map-edit delete command. Failure shows a generic failed toast, and
 * success shows the activity's loading dialog.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.utils.EufyToast

class MapEditDeleteCallback constructor(private val activity: T2320ControlActivity) : ICmdCallback {
    override fun onError(errorCode: String, msg: String) {
        EufyToast.showResource(activity, R.string.common_failed)
    }

    override fun onSuccess() {
        activity.showDialog()
        // The safe call covers a null loading dialog. It is made cancelable so the user can
        // dismiss it.
        activity.getLoadingDialog()?.setCancelable(true)
    }
}
