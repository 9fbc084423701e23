/*
 * Function object that starts zone cleaning for the zones fixed at construction, each zone a list
 * of PointF. The clean count and the current map id are read from the view model when invoked, and
 * no callback is passed.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import android.graphics.PointF

import com.dortevex.renvevik.device.device.robovac.service.ICommonOperateService

/**
 * 开始区域清扫
 */
internal class T2351ControlViewModelStartZoneClean(
    private val commonOperateService: ICommonOperateService,
    private val zonePointList: List<List<PointF>>,
    private val viewModel: T2351ControlViewModel
) : () -> Unit {

    override fun invoke() {
        commonOperateService.startZoneCleanCmd(
            zonePointList,
            viewModel.getCleanTimes(),
            viewModel.currentMapDataValue.baseMapInfo.mapId,
            null
        )
    }
}
