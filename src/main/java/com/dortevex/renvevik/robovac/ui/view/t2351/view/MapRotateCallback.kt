/*
 * Handles the reply to a device command: an error shows a short map-rotate failure toast, and
 * success calls the activity's showLoading with true and 5_000L.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R

class MapRotateCallback(private val activity: T2351ControlActivity) : ICmdCallback {

    override fun onError(errorCode: String?, msg: String?) {
        ToastUtils.showShort(activity.getString(R.string.toast_map_rotate_fail))
    }

    override fun onSuccess() {
        activity.showLoading(true, 5_000L)
    }
}
