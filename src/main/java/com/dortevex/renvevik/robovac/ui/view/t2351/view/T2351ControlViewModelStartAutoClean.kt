/*
 * Function object that sends the auto clean command with false and a null callback. It reads the
 * view model's clean count when invoked, not when constructed.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.dortevex.renvevik.device.device.robovac.service.ICommonOperateService

/**
 * 开始自动清扫
 */
internal class T2351ControlViewModelStartAutoClean(
    private val commonOperateService: ICommonOperateService,
    private val viewModel: T2351ControlViewModel
) : () -> Unit {

    override fun invoke() {
        commonOperateService.startAutoCleanCmd(viewModel.getCleanTimes(), false, null)
    }
}
