/*
 * Holds the state for a choice between general and customized cleaning on a RobovacT2320 and sends
 * the matching commands through its controller. initData must run first. It caches the device, its
 * controller and the current map data, then derives every flag from four inputs: whether rooms
 * were modified, whether room details exist, whether a task is running and whether zone cleaning
 * is active. The setters only send commands. Each stores a command name in mCommandType, and the
 * shared callback reads that name when it logs the result.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.devicefunction.model.moping.DpConstantT2320
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2080ControlViewModel
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller

class T2080CleanModeViewModel : ViewModel(){
    companion object{
        private val TAG = T2080CleanModeViewModel::class.simpleName
    }
    val mCustomCleanMode = MutableLiveData(false)
    val mGeneralModeEnable = MutableLiveData(false)
    val mCustomizeModeEnable = MutableLiveData(false)
    private val mCustomizeCanEditor =  MutableLiveData<Boolean>()
    val mHasRoomMapData = MutableLiveData(false)
    private val mCustomizeTipResId = MutableLiveData(-1)
    private val mShowCustomizeTip = MutableLiveData(false)

    private var mDevice: RobovacT2320? = null

    private var  mController:MoppingT2320Controller? = null
    private var mMapCommonData: MapCommonData? = null
    private var mCommandType: String = ""
    val customCleanMode : LiveData<Boolean> = mCustomCleanMode

    val generalModeEnable: LiveData<Boolean> = mGeneralModeEnable

    val customizeModeEnable: LiveData<Boolean> = mCustomizeModeEnable

    fun hasRoomMapData(): LiveData<Boolean> = mHasRoomMapData

    val customizeTipResId: LiveData<Int> = mCustomizeTipResId
    fun initData(device: RobovacT2320, isZoneClean: Boolean) {
        this.mDevice = device
        this.mController = device.controller
        val id = device.id
        val mapCommonData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(id)
        mMapCommonData = mapCommonData

        val isUsingCustomizeClean = mapCommonData.roomBean.isModified
        mCustomCleanMode.setLiveDataValue(isUsingCustomizeClean)
        val useMap = !mapCommonData.isRoomDetailsEmpty()
        mHasRoomMapData.setLiveDataValue(useMap)
        // The tip shows for zone cleaning, for a map without room details, or when no room has
        // custom params. For example, a map with rooms but none customized gives true with the "no
        // set" text.
        val showCustomizeTip = isZoneClean  || !useMap || !hasSetCustomize(mapCommonData)
        mShowCustomizeTip.setLiveDataValue(showCustomizeTip)
        // The order of the branches matters: zone cleaning wins over a missing room map, so zone
        // clean on an empty map still shows the zone text.
        mCustomizeTipResId.setLiveDataValue(when{
            isZoneClean->R.string.customize_note_zone_clean_unavailable
            !useMap -> R.string.customize_note_map_no_room
            else -> R.string.customize_note_no_set
            } )
        val hasTask = device.status.hasTask()
        // General mode is disabled only while a task runs in customize mode. For example, hasTask
        // true with isUsingCustomizeClean true gives false.
        val isGeneralTypeStatus = !hasTask || !isUsingCustomizeClean
        mGeneralModeEnable.setLiveDataValue( isGeneralTypeStatus)
        // Customize always needs room details. While a task runs, it stays enabled only if
        // customize mode is already in use.
        val customizeEnable =  useMap &&  (!hasTask || isUsingCustomizeClean)
        mCustomizeModeEnable.setLiveDataValue(customizeEnable)
        // Editing needs room details, no running task and no zone cleaning.
        mCustomizeCanEditor.setLiveDataValue(useMap && !hasTask && !isZoneClean)
    }

    // True when at least one room has custom clean params set
    private fun hasSetCustomize(mapCommonData: MapCommonData): Boolean {
        val roomBeanList = mapCommonData.roomBean.roomDetails
        if (roomBeanList.isEmpty()){
            return false
        }
        // Returns at the first room whose hasCustom is true. Rooms with null roomCustomParams
        // count as not customized.
        roomBeanList.forEach {r->
            if (r.roomCustomParams?.hasCustom==true){
                return true
            }
        }
        return false
    }

    fun isCustomizeCanEdit(): LiveData<Boolean> {
        return mCustomizeCanEditor
    }

    val isShowCustomizeTip: LiveData<Boolean> = mShowCustomizeTip

    fun setCurrentMode(customCleanMode: Boolean) {
        // Does nothing when the value is unchanged, so repeated taps send no duplicate command.
        if (mCustomCleanMode.value==customCleanMode
            ){return}
        mCustomCleanMode.setLiveDataValue( customCleanMode)

        // The local mode is updated before this check. If initData has not run, the LiveData still
        // changes but no command is sent.
        val mCommonData = mMapCommonData
        if (mCommonData==null){
            return
        }
        mCommandType = "setCleanModel"
        // Sends 1 for customized or 0 for general, tied to the current map's id.
        mController?.switchCustomGeneral(if (customCleanMode) 1 else 0,
            mCommonData.baseMapInfo.mapId,
            mCommandCallback)
    }

    fun setSuctionGear(gear: Int) {
        mCommandType  = "suctionGear"
        mController?.sendUpdateSuctionCmd(gear,mCommandCallback)
    }

    fun setWaterLevel(waterLevel: Int) {
        mCommandType = "setWaterLevel"
        mController?.updateCleanParamCmd(DpConstantT2320.CleanParam.DEVICE_MOP_WATER, waterLevel, mCommandCallback)
    }

    fun setCleanMode(cleanMode:Int) {
        mCommandType = "cleanMode"
        LogUtil.d(T2080ControlViewModel.TAG,"cleanMode = $cleanMode")
        mController?.updateCleanParamCmd(DpConstantT2320.CleanParam.DEVICE_CLEAN_TYPE, cleanMode, mCommandCallback)
    }

    fun stopClean() {
        val robovacT2320 = mDevice
        // Only stop when the device is known and not idle
        if (robovacT2320?.status?.isIdle == false){
            mCommandType = "stopClean"
            mController?.stopClean(mCommandCallback)
        }
    }
    /**
     * The callback only logs. mCustomCleanMode keeps the value set in setCurrentMode even if the
     * command fails.
     */
    private val mCommandCallback = object : ICmdCallback {
        override fun onSuccess() {
            LogUtil.d(TAG, "$mCommandType success")
        }

        override fun onError(errorCode: String?, msg: String?) {
            LogUtil.d(TAG, "$mCommandType fail errorCode = $errorCode,msg = $msg")
        }
    }


}
