/*
 * Handles the reply to a device command: an error shows a short generic failure toast, and success
 * makes the activity's loading dialog cancelable, then shows it.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R

class MapEditDeleteCallback(private val activity: T2351ControlActivity) : ICmdCallback {

    override fun onError(errorCode: String, msg: String) {
        ToastUtils.showShort(activity.getString(R.string.common_failed))
    }

    override fun onSuccess() {
        activity.mLoadingDialog.setCancelable(true)
        activity.showLoading()
    }
}
