/*
 * Function object that starts cleaning of the room ids fixed at construction. It reads the clean
 * count and the current map id from the view model when invoked, and passes no callback.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.dortevex.renvevik.device.device.robovac.service.ICommonOperateService

/**
 * 开始房间清扫
 */
internal class T2351ControlViewModelStartRoomClean(
    private val commonOperateService: ICommonOperateService,
    private val selectedRoomIdList: List<Int>,
    private val viewModel: T2351ControlViewModel
) : () -> Unit {

    override fun invoke() {
        commonOperateService.startRoomCleanCmd(
                selectedRoomIdList,
                viewModel.getCleanTimes(),
                viewModel.currentMapDataValue.baseMapInfo.mapId,
                null
        )
    }
}
