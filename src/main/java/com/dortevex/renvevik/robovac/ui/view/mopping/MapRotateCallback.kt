/*
 * Handles the result of a map-rotate command. Success shows a loading dialog, and failure shows a
 * rotate-failure toast.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.utils.EufyToast

class MapRotateCallback constructor(private val activity: T2320ControlActivity) : ICmdCallback {
    override fun onSuccess() {
        activity.showDialog()

        // The dialog closes after a fixed 5 * 1000 = 5000 ms, not in response to any device event.
        activity.handler.postDelayed({
            activity.dismissDialog()
        }, (5 * 1000).toLong())
    }

    override fun onError(errorCode: String?, msg: String?) {
        EufyToast.show(activity, activity.getString(R.string.toast_map_rotate_fail))
    }
}
