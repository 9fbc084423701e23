/*
 * Holds the observable flags a map management dialog reads. initData looks up the device and its
 * default map data, then works out whether the map can be operated on and whether room data can be
 * edited. Callers must check that initData returned true before relying on the device or map data,
 * because both are lateinit and are only set on success.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.mopping.RobovacT2320

class T2276MapManagerViewModel : ViewModel(){

    private val mCanEditRoomData = MutableLiveData<Boolean>()
    private val mCanOperationMap = MutableLiveData<Boolean>()
    private val mShowManageMap = MutableLiveData<Boolean>()
    private lateinit var mDevice : Device
    private lateinit var mMapCommonData : MapCommonData

    fun initData(devId : String, mapId : Int, showManageMap: Boolean): Boolean {
        // The show flag is published first, so it is set even when initData later returns false.
        mShowManageMap.setLiveDataValue(showManageMap)
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return false
        mMapCommonData = MapCommonDataManager.getInstance().getDefaultMapData(devId, mapId)
        // A map id of -1 means there is no usable map
        if (mMapCommonData.baseMapInfo.mapId == -1) return false
        mDevice = device
        mCanOperationMap.setLiveDataValue(!mMapCommonData.isMapEmptyOrInvalid())
        // Room data counts as editable only when the map has at least one room detail entry.
        mCanEditRoomData.setLiveDataValue(!mMapCommonData.roomBean.roomDetails.isEmpty())
        return true
    }

    private fun isIdle(): Boolean {
        // Only RobovacT2320 devices have their status checked; every other device type counts as
        // idle.
        return if (mDevice is RobovacT2320) (mDevice as RobovacT2320).status.isIdle else true
    }

    fun getCanEditRoomData(): LiveData<Boolean> {
        return mCanEditRoomData
    }

    fun getCanOperationMap(): LiveData<Boolean> {
        return mCanOperationMap
    }

}
