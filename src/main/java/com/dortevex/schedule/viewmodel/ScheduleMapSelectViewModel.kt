/*
 * Holds the device's total map count and the selected maps for a schedule, both as LiveData.
 */
package com.dortevex.schedule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ScheduleMapSelectViewModel: ViewModel() {

    /**
     * 设备拥有的地图总数
     */
    private val mapSize = MutableLiveData(0)

    /**
     * 该计划为哪些地图进行清扫
     */
    private val selectedMaps = MutableLiveData<MutableList<Int>>()
}
