/*
 * Works out which map-management actions are allowed for one device and map, and exposes each
 * answer as a LiveData flag. initData must run and return true before the flags hold anything. It
 * looks up the device and the default map data for the map id. It then derives the room-editing
 * flags from two facts: whether the map has room details, and whether the device is running a
 * task. Forbidden-area editing and rotation are switched on for every map that passes the checks.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.mopping.RobovacT2320

class T2080MapManagerViewModel : ViewModel() {
    /**
     * Holds the map data from the last initData call, including when that call returned false
     * because the map id was -1.
     */
    private lateinit var mMapCommonData: MapCommonData
    private lateinit var mDevice: RobovacT2320
    private val mCanEditRoom = MutableLiveData<Boolean>()
    private val mCanEditForbidden = MutableLiveData<Boolean>()
    private val mCanEditRoomOrder = MutableLiveData<Boolean>()
    private val mCanRotateMap = MutableLiveData<Boolean>()
    private val mHasRoomMapData = MutableLiveData<Boolean>()
    private val mDeviceHasTask = MutableLiveData<Boolean>()

    /**
     * Returns false and leaves every flag unset when no device matches devId or the map's base
     * info has id -1, so callers should stop on false.
     */
    fun initData(devId: String, mapId: Int): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(devId) as RobovacT2320?
        if (device == null) {
            return false
        }
        val mapData = MapCommonDataManager.getInstance().getDefaultMapData(devId, mapId)
        mMapCommonData = mapData
        // -1 marks a map without valid base info
        if (mapData.baseMapInfo.mapId == -1) {
            return false
        }
        mDevice = device
        val hasRoomMapData = mMapCommonData.isRoomDetailsEmpty().not()
        val deviceHasTaskValue = mDevice.status.hasTask()

        mHasRoomMapData.setLiveDataValue(hasRoomMapData)
        mDeviceHasTask.setLiveDataValue(deviceHasTaskValue)

        mCanEditForbidden.setLiveDataValue(true)
        mCanRotateMap.setLiveDataValue(true)
        // Room editing and room ordering need room details and an idle device. For example, room
        // details present with a task running gives true && false = false.
        mCanEditRoom.setLiveDataValue(hasRoomMapData && deviceHasTaskValue.not())
        mCanEditRoomOrder.setLiveDataValue(hasRoomMapData && deviceHasTaskValue.not())

        return true
    }

    fun isCanEditForbidden(): LiveData<Boolean> {
        return mCanEditForbidden
    }

    fun isCanEditRoom(): LiveData<Boolean> {
        return mCanEditRoom
    }

    fun isCanEditRoomOrder(): LiveData<Boolean> {
        return mCanEditRoomOrder
    }

    fun isCanRotateMap(): LiveData<Boolean> {
        return mCanRotateMap
    }

    /**
     * Returns false when initData never set the flag, which happens after a failed initData.
     */
    fun isDeviceHasTaskValue(): Boolean {
        return mDeviceHasTask.value ?: false
    }

    fun isRoomHasRoomMapDataValue(): Boolean {
        return mHasRoomMapData.value ?: false
    }
}
