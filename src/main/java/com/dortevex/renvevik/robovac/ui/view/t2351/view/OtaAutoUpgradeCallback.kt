/*
 * Chooses the next step from a Boolean result: true or any failure runs the continuation at once,
 * and false shows the auto-upgrade dialog, passing the continuation on.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.dortevex.renvevik.common.base.callback.CommonCallback

class OtaAutoUpgradeCallback(private val function: () -> Unit, private val activity: T2351ControlActivity) : CommonCallback<Boolean> {
    override fun fail(operateResultCode: Int, errorMessage: String?) {
        function.invoke()
    }

    override fun success(t: Boolean) {
        if (t) function.invoke()
        else activity.showOtaAutoUpgradeDialog(function)
    }
}
