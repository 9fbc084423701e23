/*
 * Adapts one AIoT robot vacuum to the clean-settings service, reading state from the device's
 * mopping status and sending changes through its controller. The list builders (clean mode, clean
 * times, deep mopping, water level, suction) fix the order of options shown to the user, and each
 * getter turns a status value into a position in the matching list. The "current cleaning" getters
 * read the running task's clean parameters when the status has them, and otherwise fall back to
 * the overall settings. Update calls turn list positions back into protocol numbers, pass -1 for
 * each value left null, and hand everything to the controller.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.service.ICleanCustomService
import com.dortevex.lib_tuya.controller.aiot.CommonAIotController
import com.dortevex.lib_tuya.controller.mopping.RoomParams
import com.dortevex.model.cleanmode.CleanModeBaseData
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.CleanTimesEnum
import com.dortevex.model.cleanmode.DeepMoppingEnum
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum
import proto.cloud.CleanParamOuterClass

class AIotCleanCustomService(mDevice: AIotDevice) : ICleanCustomService {

    /**
     * Resolved from the device on first use and then kept, so later reassignments of the device's
     * controller or status are not seen here.
     */
    private val controller: CommonAIotController by lazy { mDevice.controller }
    private val status: MoppingStatus by lazy { mDevice.status }

    override fun customFanWater(paramsList: List<RoomParams>, isEnable: Boolean, mapId: Int, callback: ICmdCallback?) {
        controller.customFanWater(paramsList, isEnable, mapId, callback)
    }

    override fun customOrder(selectRooms: List<Int>, allRoom: List<Int>, isEnable: Boolean, mapId: Int, callback: ICmdCallback?) {
        controller.customOrder(selectRooms, allRoom, isEnable, mapId, callback)
    }

    /**
     * A new list is built on every call, and its order defines the indices that
     * getOverallCleanMode returns and that updateCleanParams accepts as cleanType: 0 sweep and
     * mop, 1 mop only, 2 sweep only, 3 sweep then mop.
     */
    override fun getCleanMode(): ArrayList<CleanModeBaseData<CleanModeEnum>>? {
        return arrayListOf(
                CleanModeBaseData(CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP, R.string.sweep_and_mop,R.drawable.ic_icon_mopping_mode_mop_sweep),
                CleanModeBaseData(CleanModeEnum.CLEAN_MODE_MOP, R.string.mop_only, R.drawable.ic_icon_mopping_mode_mop),
                CleanModeBaseData(CleanModeEnum.CLEAN_MODE_SWEEP, R.string.sweep_only, R.drawable.ic_icon_mopping_mode_sweep),
                CleanModeBaseData(CleanModeEnum.CLEAN_MODE_SWEEP_THEN_MOP, R.string.vacuum_then_mop, R.drawable.icon_home_vacuumandmop),
        )
    }

    override fun getCleanTimes(): ArrayList<CleanModeBaseData<CleanTimesEnum>>? {
        return arrayListOf(
                CleanModeBaseData(CleanTimesEnum.CLEANING_ONCE, R.string.cleaning_time_x1, R.drawable.ic_mopping_clean_time_gray_x1),
                CleanModeBaseData(CleanTimesEnum.CLEANING_TWICE, R.string.cleaning_time_x2, R.drawable.ic_mopping_clean_time_gray_x2),
        )
    }

    /**
     * Returns 0 when no task parameters exist; otherwise it passes on the raw cleanTimes field
     * without matching it against the getCleanTimes list.
     */
    override fun getCurrentCleaningCleanTimes(): Int {
        if (!status.hasCurrentCleaningParams()) {
            return 0
        }
        return status.currentCleaningCleanParams.cleanTimes
    }

    /**
     * Returns 1 for deep corner cleaning and 0 otherwise; without task parameters it uses the
     * overall corner setting through isDeepCleanAlongWall.
     */
    override fun getCurrentCleaningEdgeCleanMode(): Int {
        if (!status.hasCurrentCleaningParams()) {
            return if(isDeepCleanAlongWall()) 1 else 0
        }

        return when (status.currentCleaningCleanParams.mopMode.cornerClean) {
            CleanParamOuterClass.MopMode.CornerClean.DEEP -> 1
            else -> 0
        }
    }

    /**
     * The returned codes are this method's own (2 mop only, 1 sweep only, 3 sweep then mop, 0 for
     * anything else, sweep and mop included), not positions in getCleanMode; the clean type comes
     * from the task when present, else from the overall status.
     */
    override fun getCurrentCleaningMopMode(): Int {
        return when(if(status.hasCurrentCleaningParams())status.currentCleaningCleanParams.cleanType.value
        else status.cleanType) {
            CleanParamOuterClass.CleanType.Value.MOP_ONLY -> 2
            CleanParamOuterClass.CleanType.Value.SWEEP_ONLY -> 1
            CleanParamOuterClass.CleanType.Value.SWEEP_THEN_MOP -> 3
            else -> 0
        }
    }

    /**
     * Results follow the getDeepMopping order FAST, NORMAL, FINE, so QUICK gives 0, NARROW gives 2
     * and any other extent gives 1, the same indices getOverallExtent yields for the fallback.
     */
    override fun getCurrentCleaningMoppingRoute(): Int {
        if (!status.hasCurrentCleaningParams()) {
            return  getOverallExtent()
        }
        return when (status.currentCleaningCleanParams.cleanExtent.value) {
            CleanParamOuterClass.CleanExtent.Value.QUICK -> 0  //DEEP_MOPPING_FAST
            CleanParamOuterClass.CleanExtent.Value.NARROW -> 2 //DEEP_MOPPING_FINE
            else -> 1 //DEEP_MOPPING_NORMAL
        }
    }

    /**
     * Prefers the task's smart-mode switch and falls back to the overall smart clean mode flag.
     */
    override fun getCurrentCleaningSmartMode(): Boolean {
        return if(status.hasCurrentCleaningParams())status.currentCleaningCleanParams.smartModeSw.value
        else status.isSmartCleanMode
    }

    /**
     * Both branches give positions in getSuctionPowerMode (0 quiet, 1 standard, 2 turbo, 3 max).
     * The fallback matches getSuction: speed 1 gives 3, speed 3 gives 2, speed 5 gives 0, and any
     * other speed gives 1.
     */
    override fun getCurrentCleaningSuction(): Int {
        if (!status.hasCurrentCleaningParams()) {
            return when(status.getSpeed()){
                1 -> 3
                3 -> 2
                5 -> 0
                else -> 1
            }
        }

        return when (status.currentCleaningCleanParams.fan.suction) {
            CleanParamOuterClass.Fan.Suction.QUIET -> 0
            CleanParamOuterClass.Fan.Suction.STANDARD -> 1
            CleanParamOuterClass.Fan.Suction.TURBO -> 2
            CleanParamOuterClass.Fan.Suction.MAX -> 3
            else -> 1
        }
    }

    /**
     * LOW, MIDDLE and HIGH map to 0, 1 and 2, the getMoppingMode order; any other level gives 0.
     */
    override fun getCurrentCleaningWaterLevel(): Int {
        if (!status.hasCurrentCleaningParams()) {
            return getOverallCleanWater()
        }
        return  when (status.currentCleaningCleanParams.mopMode.level){
            CleanParamOuterClass.MopMode.Level.LOW -> 0
            CleanParamOuterClass.MopMode.Level.MIDDLE -> 1
            CleanParamOuterClass.MopMode.Level.HIGH -> 2
            else -> 0
        }
    }

    /**
     * Index order here, FAST 0, NORMAL 1, FINE 2, is what getOverallExtent and
     * getCurrentCleaningMoppingRoute return.
     */
    override fun getDeepMopping(): ArrayList<CleanModeBaseData<DeepMoppingEnum>>? {
        return arrayListOf(
                CleanModeBaseData(DeepMoppingEnum.DEEP_MOPPING_FAST, R.string.device_cleaning_intensity_fast, R.drawable.ic_mopping_mop_type_normal),
                CleanModeBaseData(DeepMoppingEnum.DEEP_MOPPING_NORMAL, R.string.mopping_intensity_option_normal, R.drawable.ic_mopping_mop_type_normal),
                CleanModeBaseData(DeepMoppingEnum.DEEP_MOPPING_FINE, R.string.mopping_intensity_option_high, R.drawable.ic_mopping_mop_type_deep)
        )
    }

    override fun getIsSmartCleanMode(): Boolean {
        return status.isSmartCleanMode
    }

    /**
     * Index order LOW 0, MIDDLE 1, HIGH 2 is what getOverallCleanWater and
     * getCurrentCleaningWaterLevel return.
     */
    override fun getMoppingMode():ArrayList<CleanModeBaseData<MoppingModeEnum>>? {
        return arrayListOf(
                CleanModeBaseData(MoppingModeEnum.MOPPING_MODE_LOW , R.string.mop_settings_mode_low, R.drawable.ic_mopping_water_low),
                CleanModeBaseData(MoppingModeEnum.MOPPING_MODE_MIDDLE, R.string.mop_settings_mode_medium, R.drawable.ic_mopping_water_middle),
                CleanModeBaseData(MoppingModeEnum.MOPPING_MODE_HIGH, R.string.mop_settings_mode_high, R.drawable.ic_mopping_water_high)
        )
    }

    /**
     * Returns the carpet enum's protocol number, not a list position.
     */
    override fun getOverallCarpet(): Int {
        return status.cleanCarpet.number
    }

    /**
     * Maps the status clean type to a CleanModeEnum, then returns its position in getCleanMode.
     * MOP_ONLY gives 1, SWEEP_AND_MOP gives 0, and every other type maps to the sweep entry at
     * index 2.
     */
    override fun getOverallCleanMode():Int {
        val cme = when(status.getCleanType()){
                CleanParamOuterClass.CleanType.Value.MOP_ONLY -> CleanModeEnum.CLEAN_MODE_MOP
                CleanParamOuterClass.CleanType.Value.SWEEP_AND_MOP -> CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP
                else -> CleanModeEnum.CLEAN_MODE_SWEEP
        }
        // The return inside forEachIndexed is a non-local return from this method, so the first
        // match ends the search; reaching the end falls back to 0.
        getCleanMode()!!.apply {
                    forEachIndexed{index, item ->
                        if(cme == item.mode) {
                            return index }
                    }
                }
        return 0
    }

    /**
     * Finds the position of the status water level in getMoppingMode; any level that is not found
     * in the list yields 0.
     */
    override fun getOverallCleanWater():Int {
        val moppingMode = when(status.mopWater){
            CleanParamOuterClass.MopMode.Level.LOW -> MoppingModeEnum.MOPPING_MODE_LOW
            CleanParamOuterClass.MopMode.Level.MIDDLE -> MoppingModeEnum.MOPPING_MODE_MIDDLE
            CleanParamOuterClass.MopMode.Level.HIGH -> MoppingModeEnum.MOPPING_MODE_HIGH
            else -> CleanParamOuterClass.MopMode.Level.LOW
        }
        getMoppingMode()!!. apply {
            forEachIndexed { index, item ->
                if (moppingMode == item.mode) {
                    return index
                }
            }
        }
        return 0
    }

    /**
     * NARROW maps to FINE (index 2) and QUICK to FAST (index 0); every other extent maps to NORMAL
     * (index 1).
     */
    override fun getOverallExtent(): Int {
        val dme = when(status.cleanExtent){
                CleanParamOuterClass.CleanExtent.Value.NARROW -> DeepMoppingEnum.DEEP_MOPPING_FINE
                CleanParamOuterClass.CleanExtent.Value.QUICK -> DeepMoppingEnum.DEEP_MOPPING_FAST
                else -> DeepMoppingEnum.DEEP_MOPPING_NORMAL
        }
        getDeepMopping()!!.apply {
            forEachIndexed { index, item ->
                if (dme == item.mode) {
                    return index
                }
            }
        }
        return 0
    }

    /**
     * Speed codes 1, 3 and 5 select max, strong and quiet; any other speed selects standard. For
     * example, speed 3 maps to SUCTION_POWER_STRONG, found at index 2 of getSuctionPowerMode.
     */
    override fun getSuction(): Int {
        val spe = when(status.speed) {
            1 -> SuctionPowerEnum.SUCTION_POWER_MAX
            3 -> SuctionPowerEnum.SUCTION_POWER_STRONG
            5 -> SuctionPowerEnum.SUCTION_POWER_QUITE
            else -> SuctionPowerEnum.SUCTION_POWER_STANDARD
        }

        getSuctionPowerMode().forEachIndexed{index,item->
            if(spe == item.mode) return index
        }
        return 0
    }

    /**
     * Position order quiet 0, standard 1, strong 2, max 3 is the scale used by getSuction and
     * getCurrentCleaningSuction.
     */
    override fun getSuctionPowerMode():ArrayList<CleanModeBaseData<SuctionPowerEnum>>{
        return arrayListOf(
                CleanModeBaseData(SuctionPowerEnum.SUCTION_POWER_QUITE,R.string.suction_quiet, R.drawable.ic_mopping_suction_min),
                CleanModeBaseData(SuctionPowerEnum.SUCTION_POWER_STANDARD,R.string.suction_standard, R.drawable.ic_mopping_suction_quiet),
                CleanModeBaseData(SuctionPowerEnum.SUCTION_POWER_STRONG, R.string.suction_turbo, R.drawable.ic_mopping_suction_standard),
                CleanModeBaseData(SuctionPowerEnum.SUCTION_POWER_MAX,R.string.suction_max, R.drawable.ic_mopping_suction_strong),
        )
    }

    override fun hasTask(): Boolean {
        return status.hasTask()
    }

    /**
     * Defers to the interface default rather than deciding per device.
     */
    override fun isBoostIQEnable(): Boolean {
        return super.isBoostIQEnable()
    }

    override fun isBoostIQOpen(): Boolean {
        return status.boostIQ
    }

    override fun isBreakPointCharging(): Boolean {
        return status.isBreakPointCharging
    }

    override fun isBreakPointRecharging(): Boolean {
        return status.isBreakPointReCharging
    }

    override fun isDeepCleanAlongWall(): Boolean {
        return status.cornerClean == CleanParamOuterClass.MopMode.CornerClean.DEEP
    }

    override fun isMopRemove(): Boolean {
        return status.isMopRemove
    }

    override fun isNeedToastWhenSuctionMax(): Boolean {
        return super.isNeedToastWhenSuctionMax()
    }

    override fun isPause(): Boolean {
        return status.isPause()
    }

    override fun isRunning(): Boolean {
        return status.isDoing
    }

    override fun isSpot(): Boolean {
        return status.isSpot()
    }

    /**
     * Water level can be set only while the mop is attached.
     */
    override fun isWaterCanSet(): Boolean {
        return !isMopRemove()
    }

    override fun sendBoostIQCmd(isOpen: Boolean, callback: ICmdCallback?) {
        controller.toggleBoostIQCmd(isOpen, callback)
    }

    /**
     * 更新 吸力值
     *
     * @param suction
     */
    override fun sendUpdateSuctionCmd(suction: Int, callback: ICmdCallback?) {
        // The value goes to the controller unchanged, with no range check here.
        controller.sendUpdateSuctionCmd(suction, callback)
    }

    /**
     * Passes mode and map id straight to the controller.
     */
    override fun switchCustomGeneral(mode: Int, mapId: Int, callback: ICmdCallback?) {
        controller.switchCustomGeneral(mode, mapId, callback)
    }

    /**
     * 更新地毯模式，擦地强度，清扫类型，拖地模式，沿边深度清洁
     *
     * @param cleanCarpetStrategy
     * @param cleanExtentValue    擦地强度
     * @param cleanType           清扫类型
     * @param mopWater            拖地模式
     * @param deepCleanAlongWall  沿边深度清洁
     * @param callback
     */
    override fun updateCleanParams(cleanCarpetStrategy: Int?, cleanExtentValue: Int?,
                              cleanType: Int?, mopWater: Int?, deepCleanAlongWall: Int?, callback: ICmdCallback?) {
        // Each null argument becomes -1. cleanType is a position in getCleanMode, converted to the
        // protocol CleanType number; for example, 3 selects sweep then mop and sends
        // SWEEP_THEN_MOP.number. A position outside 0..3 throws an index exception. The other
        // values are sent as given.
        controller.updateCleanParamCmd(
                cleanCarpetStrategy?:-1,
                cleanExtentValue?:-1,
                if (cleanType != null && !getCleanMode().isNullOrEmpty()) when(getCleanMode()!![cleanType].mode){
                    CleanModeEnum.CLEAN_MODE_MOP -> CleanParamOuterClass.CleanType.Value.MOP_ONLY.number
                    CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP -> CleanParamOuterClass.CleanType.Value.SWEEP_AND_MOP.number
                    CleanModeEnum.CLEAN_MODE_SWEEP -> CleanParamOuterClass.CleanType.Value.SWEEP_ONLY.number
                    CleanModeEnum.CLEAN_MODE_SWEEP_THEN_MOP -> CleanParamOuterClass.CleanType.Value.SWEEP_THEN_MOP.number
                }  else -1 ,
                mopWater?:-1,
                deepCleanAlongWall?:-1,
                callback
        )
    }

    /**
     * 更新地毯模式，擦地强度，清扫类型，拖地模式，沿边深度清洁
     *
     * @param cleanCarpetStrategy
     * @param cleanExtentValue    擦地强度
     * @param cleanType           清扫类型
     * @param mopWater            拖地模式
     * @param deepCleanAlongWall  沿边深度清洁
     * @param isSmartCleanMode    智能清洁模式
     * @param callback
     */
    override fun updateCleanParams( cleanCarpetStrategy: Int?, cleanExtentValue: Int?,
                              cleanType: Int?, mopWater: Int?, deepCleanAlongWall: Int?,
                              isSmartCleanMode: Boolean, callback: ICmdCallback?) {
        // Same conversion as the overload without the smart flag, with isSmartCleanMode passed
        // through unchanged to the controller.
        controller.updateCleanParamCmd(
                cleanCarpetStrategy?:-1,
                cleanExtentValue?:-1,
                if (cleanType != null && !getCleanMode().isNullOrEmpty()) when(getCleanMode()!![cleanType].mode){
                    CleanModeEnum.CLEAN_MODE_MOP -> CleanParamOuterClass.CleanType.Value.MOP_ONLY.number
                    CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP -> CleanParamOuterClass.CleanType.Value.SWEEP_AND_MOP.number
                    CleanModeEnum.CLEAN_MODE_SWEEP -> CleanParamOuterClass.CleanType.Value.SWEEP_ONLY.number
                    CleanModeEnum.CLEAN_MODE_SWEEP_THEN_MOP -> CleanParamOuterClass.CleanType.Value.SWEEP_THEN_MOP.number
                }  else -1 ,
                mopWater?:-1,
                deepCleanAlongWall?:-1,
                isSmartCleanMode,
                callback
        )
    }

    /**
     * Suction, deep clean along wall and BoostIQ are always offered for this device, whatever its
     * status.
     */
    override fun canSetSuction(): Boolean {
        return true
    }

    override fun isShowDcaw(): Boolean {
        return true
    }

    override fun showBoostIQ(): Boolean {
        return true
    }

}
