/*
 * A no-argument function object that writes one debug log line under T2351ControlViewModel's tag
 * each time it is invoked.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.dortevex.basiccomp.utils.LogUtil

/**
 * 停止基站任务
 */
internal object T2351ControlViewModelPauseClean : () -> Unit {
    override fun invoke() {
        LogUtil.d(T2351ControlViewModel.TAG, "停止基站任务")
    }
}
