/*
 * Wraps a no-argument function as an ICmdCallback whose onSuccess invokes that function once for
 * each success call.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.dortevex.deviceinteraction.ICmdCallback

class T2351ControlViewModelCheckStationWorkStatusCallback(private val function: () -> Unit) : ICmdCallback {
    override fun onSuccess() {
        function.invoke()
    }

    override fun onError(errorCode: String?, msg: String?) {
    }
}
