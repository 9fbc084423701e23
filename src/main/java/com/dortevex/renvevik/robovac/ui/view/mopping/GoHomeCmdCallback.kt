/*
 * Sends a go-home command once the preceding command succeeds. Errors are ignored.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.dortevex.deviceinteraction.ICmdCallback

class GoHomeCmdCallback constructor(private val activity: T2320ControlActivity) : ICmdCallback {
    override fun onSuccess() {
        // A null callback means the go-home command's own outcome is never reported.
        activity.mRobovac.commonOperateService.startGoHomeCmd(null)
    }

    override fun onError(errorCode: String?, msg: String?) {

    }
}
