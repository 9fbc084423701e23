/*
 * Implements the clean-mode settings for one robot type by reading a status snapshot and turning
 * user choices into string or room-list commands on the controller. Callers exchange settings as
 * indexes into the option lists built by getSuctionPowerMode and getMoppingMode. getSuction and
 * getOverallCleanWater translate device values into those indexes, and sendUpdateSuctionCmd and
 * updateCleanParams translate indexes back into the strings the controller sends. Per-room
 * settings and cleaning order go out as RoomState lists built fresh on each call. Reordering
 * either option list changes what every index means on both sides.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.x8pro

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.robovac.service.ICleanCustomService
import com.dortevex.lib_tuya.controller.RoomState
import com.dortevex.lib_tuya.controller.mopping.RoomParams
import com.dortevex.lib_tuya.controller.t2276.RobovacT22X6Controller
import com.dortevex.lib_tuya.model.robovac.T2276RobovacStatus
import com.dortevex.model.cleanmode.CleanModeBaseData
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.CleanTimesEnum
import com.dortevex.model.cleanmode.DeepMoppingEnum
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum

/**
 * X8pro 的清洁模式设置类
 * */
class X8ProCleanCustomService(val controller: RobovacT22X6Controller, val status: T2276RobovacStatus) : ICleanCustomService {
    /**
     * Maps a per-room suction index to the command string: 0 gives Quiet, 1 Standard, 2 Turbo and
     * 3 Max, and any other value falls back to Standard.
     */
    private fun transformCleanLevel(cleanLevel: Int): String {
        return when (cleanLevel) {
            0 -> {
                "Quiet"
            }
            1 -> {
                "Standard"
            }
            2 -> {
                "Turbo"
            }
            3 -> {
                "Max"
            }
            else -> {
                "Standard"
            }
        }
    }

    /**
     * 水量转换
     * */
    private fun transformWaterMode2String(waterMode: Int): String {
        // Out-of-range values fall back to Dry. customFanWater shifts its input up by one, so a
        // room index of 0 arrives here as 1 and becomes Low.
        return when (waterMode) {
            0 -> {
                "Dry"
            }
            1 -> {
                "Low"
            }
            2 -> {
                "Mid"
            }
            3 -> {
                "High"
            }
            else -> {
                "Dry"
            }
        }
    }

    /**
     * Turns the device's water string into an index of getMoppingMode: Low gives 0, Mid 1 and High
     * 2. Dry and unknown strings also give 0, because that list has no dry entry.
     */
    private fun transformWaterMode2Int(waterMode: String): Int {
        return when (waterMode) {
            "Dry" -> {
                0
            }
            "Low" -> {
                0
            }
            "Mid" -> {
                1
            }
            "High" -> {
                2
            }
            else -> {
                0
            }
        }
    }

    override fun canSetSuction(): Boolean {
        return true
    }

    override fun getSuction(): Int {
        // Only device speed codes 0, 1, 3 and 5 are mapped, and any other code counts as standard.
        val mde = when (status.getSpeed()) {
            0 -> SuctionPowerEnum.SUCTION_POWER_STANDARD
            1 -> SuctionPowerEnum.SUCTION_POWER_MAX
            3 -> SuctionPowerEnum.SUCTION_POWER_STRONG
            5 -> SuctionPowerEnum.SUCTION_POWER_QUITE
            else -> SuctionPowerEnum.SUCTION_POWER_STANDARD
        }
        // The result is a position in getSuctionPowerMode. For example, speed 3 gives STRONG,
        // which sits at index 2. If no entry matches, 0 is returned.
        getSuctionPowerMode().forEachIndexed { index, cleanModeBaseData ->
            if (mde == cleanModeBaseData.mode) {
                return index
            }
        }
        return 0
    }

    override fun getCleanMode(): ArrayList<CleanModeBaseData<CleanModeEnum>>? {
        return null
    }

    /**
     * The position of each entry here is the index that getSuction returns and
     * sendUpdateSuctionCmd accepts.
     */
    override fun getSuctionPowerMode(): ArrayList<CleanModeBaseData<SuctionPowerEnum>> {
        return arrayListOf(
                CleanModeBaseData(SuctionPowerEnum.SUCTION_POWER_QUITE, R.string.suction_quiet, R.drawable.ic_mopping_suction_min),
                CleanModeBaseData(SuctionPowerEnum.SUCTION_POWER_STANDARD, R.string.suction_standard, R.drawable.ic_mopping_suction_quiet),
                CleanModeBaseData(SuctionPowerEnum.SUCTION_POWER_STRONG, R.string.suction_turbo, R.drawable.ic_mopping_suction_standard),
                CleanModeBaseData(SuctionPowerEnum.SUCTION_POWER_MAX, R.string.suction_max, R.drawable.ic_mopping_suction_strong)
        )
    }

    override fun getCleanTimes(): ArrayList<CleanModeBaseData<CleanTimesEnum>> {
        return arrayListOf(
                CleanModeBaseData(CleanTimesEnum.CLEANING_ONCE, R.string.cleaning_time_x1, R.drawable.ic_mopping_clean_time_gray_x1),
                CleanModeBaseData(CleanTimesEnum.CLEANING_TWICE, R.string.cleaning_time_x2, R.drawable.ic_mopping_clean_time_gray_x2)
        )
    }

    override fun getDeepMopping(): ArrayList<CleanModeBaseData<DeepMoppingEnum>>? {
        return null
    }

    /**
     * This list has no dry entry, so index 0 means low water. Both transformWaterMode2Int and
     * updateCleanParams rely on that.
     */
    override fun getMoppingMode(): ArrayList<CleanModeBaseData<MoppingModeEnum>> {
        return arrayListOf(
                CleanModeBaseData(MoppingModeEnum.MOPPING_MODE_LOW, R.string.mop_settings_mode_low, R.drawable.ic_mopping_water_middle),
                CleanModeBaseData(MoppingModeEnum.MOPPING_MODE_MIDDLE, R.string.mop_settings_mode_medium, R.drawable.ic_mopping_water_high),
                CleanModeBaseData(MoppingModeEnum.MOPPING_MODE_HIGH, R.string.mop_settings_mode_high, R.drawable.ic_mopping_water_max)
        )
    }

    override fun isPause(): Boolean {
        return status.isPause()
    }

    override fun isRunning(): Boolean {
        return status.isRunning()
    }

    override fun isSpot(): Boolean {
        return status.isSpot()
    }

    /**
     * A clean type of 0 is treated as the mop being removed, and isWaterCanSet then reports that
     * water cannot be set.
     */
    override fun isMopRemove() = status.getCleanType() == 0

    override fun isDeepCleanAlongWall(): Boolean {
        return false
    }

    override fun isBreakPointCharging(): Boolean {
        return false
    }

    override fun isBreakPointRecharging(): Boolean {
        return false
    }

    override fun isShowDcaw(): Boolean {
        return false
    }

    override fun getOverallCarpet(): Int {
        return -1
    }

    override fun getOverallExtent(): Int {
        return -1
    }

    override fun getOverallCleanMode(): Int {
        return status.getCleanType()
    }

    override fun getOverallCleanWater() = transformWaterMode2Int(status.getWaterLevel())

    override fun updateCleanParams(cleanCarpetStrategy: Int?, cleanExtentValue: Int?, cleanType: Int?, mopWater: Int?, deepCleanAlongWall: Int?, callback: ICmdCallback?) {
        // Only mopWater is used, and the other parameters are ignored. A null mopWater throws at
        // !!, and an index outside 0..2 throws out of bounds. For example, 1 selects MIDDLE and
        // sends Mid.
        val mode = getMoppingMode()[mopWater!!].mode
        val cleanParam = when (mode) {
            MoppingModeEnum.MOPPING_MODE_DRY -> {
                "Dry"
            }
            MoppingModeEnum.MOPPING_MODE_LOW -> {
                "Low"
            }
            MoppingModeEnum.MOPPING_MODE_MIDDLE -> {
                "Mid"
            }
            MoppingModeEnum.MOPPING_MODE_HIGH -> {
                "High"
            }
        }
        controller.setWaterLevelDP105(cleanParam, callback)
    }

    override fun hasTask(): Boolean {
        return status.getRobovacDps().ifStartClean_2
    }

    override fun isBoostIQOpen(): Boolean {
        return status.getBoostIQ()
    }

    override fun isBoostIQEnable(): Boolean = true

    override fun isNeedToastWhenSuctionMax(): Boolean = false

    override fun sendBoostIQCmd(isOpen: Boolean, callback: ICmdCallback?) {
        controller.setBoostIQ(isOpen, callback)
    }

    override fun showBoostIQ(): Boolean {
        return true
    }

    override fun sendUpdateSuctionCmd(suction: Int, callback: ICmdCallback?) {
        // suction is a position in getSuctionPowerMode, and an index outside 0..3 throws. For
        // example, 2 is STRONG and sends Turbo.
        val mode = getSuctionPowerMode()[suction].mode
        val str = when (mode) {
            SuctionPowerEnum.SUCTION_POWER_QUITE -> {
                "Quiet"
            }
            SuctionPowerEnum.SUCTION_POWER_STANDARD -> {
                "Standard"
            }
            SuctionPowerEnum.SUCTION_POWER_STRONG -> {
                "Turbo"
            }
            SuctionPowerEnum.SUCTION_POWER_MAX -> {
                "Max"
            }
        }
        controller.suctionMode(str, callback)
    }

    override fun switchCustomGeneral(mode: Int, mapId: Int, callback: ICmdCallback?) {
        // A mode of 1 enables custom room settings and any other value disables them. No room list
        // is sent with this command.
        controller.customRoomsCmd(mapId, mode == 1, null, callback)
    }

    override fun customFanWater(paramsList: List<RoomParams>, isEnable: Boolean, mapId: Int, callback: ICmdCallback?) {
        val params = arrayListOf<RoomState>()
        // An empty list still sends the command, with no rooms in it.
        if (paramsList.isNotEmpty()) {
            paramsList.forEach {
                it?.let {
                    val state = RoomState()
                    state.roomId = it.roomId
                    state.cleanOrder = it.cleanOrder
                    state.cleanTimes = it.cleanTimes
                    state.cleanLevel = transformCleanLevel(it.cleanLevel)
                    // 右拔动水量
                    // The +1 is applied only to the value sent, so the caller's RoomParams
                    // keep the water level the user chose.
                    state.waterMode = transformWaterMode2String(it.waterMode + 1)
                    // Every room takes the same active flag from isEnable.
                    state.active = isEnable
                    params.add(state)
                }
            }
        }
        // The second argument is always true here. Enabling or disabling is carried in each room's
        // active flag instead.
        controller.customRoomsCmd(mapId, true, params, callback)
    }

    override fun customOrder(selectRooms: List<Int>, allRoom: List<Int>, isEnable: Boolean, mapId: Int, callback: ICmdCallback?) {
        val params = arrayListOf<RoomState>()
        allRoom.forEach {
            // The order is the 1-based position among the selected rooms, and 0 for unselected
            // rooms. For example, selectRooms [5, 2] with allRoom [2, 3, 5] gives room 2 order 2,
            // room 3 order 0 and room 5 order 1. indexOf takes the first match, so a repeated id
            // keeps its first position.
            val order = if (selectRooms.contains(it)) {
                selectRooms.indexOf(it) + 1
            } else {
                0
            }
            val state = RoomState()
            state.roomId = it
            state.cleanOrder = order
            params.add(state)
        }
        controller.customGlobalCleanOrder(mapId, params, callback)
    }

    override fun isWaterCanSet(): Boolean {
        return !isMopRemove()
    }
}
