/*
 * Declares what a custom-cleaning screen needs from a robot. It covers the option lists a user
 * picks from (clean mode, passes, mopping, deep mopping, suction), the current task state, and
 * commands that push new parameters, per-room settings and room order. Most getters for values of
 * the running clean have bodies returning 0 or false, so a device overrides only those it can
 * report. The two updateCleanParams overloads differ only by isSmartCleanMode.
 */
package com.dortevex.renvevik.device.device.robovac.service

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.lib_tuya.controller.mopping.RoomParams
import com.dortevex.model.cleanmode.CleanModeBaseData
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.CleanTimesEnum
import com.dortevex.model.cleanmode.DeepMoppingEnum
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum

import java.util.ArrayList

/**
 *自定义清扫需要支持的接口
 */
interface ICleanCustomService {
    //-------------------数据部分--------------------//
    /**
     * 获取所有的清扫模式
     */
    fun getCleanMode(): ArrayList<CleanModeBaseData<CleanModeEnum>>?

    /**
     * 获取设备所有的清扫次数
     */
    fun getCleanTimes(): ArrayList<CleanModeBaseData<CleanTimesEnum>>?

    /**
     * 获取所有的拖地模式
     */
    fun getMoppingMode(): ArrayList<CleanModeBaseData<MoppingModeEnum>>?

    /**
     * 获取所有的深度拖地
     */
    fun getDeepMopping(): ArrayList<CleanModeBaseData<DeepMoppingEnum>>?

    /**
     * 有些机器单独处理了suction的功能
     */
    fun getSuction(): Int

    /**
     * Option list for suction power, in the same nullable CleanModeBaseData form as the other
     * option getters, and separate from the single Int that getSuction returns.
     */
    fun getSuctionPowerMode(): ArrayList<CleanModeBaseData<SuctionPowerEnum>>?

    /**
     * 是否有任务
     */
    fun hasTask(): Boolean

    /**
     * 是否是Spot
     */
    fun isSpot(): Boolean

    /**
     * 是否在运行中
     */
    fun isRunning(): Boolean

    /**
     * 当前工作状态是否暂停中
     */
    fun isPause(): Boolean

    //-----------------顶部模式--------------------//
    /**
     * 当前设置的总体清扫模式
     */
    fun getOverallCleanMode(): Int

    /**
     * 总的清扫进度，百分比
     */
    fun getOverallExtent(): Int

    /**
     * 拖布残留水量
     */
    fun getOverallCleanWater(): Int

    /**
     * 总地毯清扫模式
     */
    fun getOverallCarpet(): Int

    /**
     * 是否需要拆卸拖布，用于拖地模式，设备切换到拖地模式后，就需要拆卸，反之则不需要拆卸。
     */
    fun isMopRemove(): Boolean

    //-----------------其余指令相关的接口--------------//

    /**
     * 更新一系列清扫参数
     */
    fun updateCleanParams(cleanCarpetStrategy: Int?, cleanExtentValue: Int?, cleanType: Int?, mopWater: Int?, deepCleanAlongWall: Int?, callback: ICmdCallback?)

    /**
     * This overload adds isSmartCleanMode, but its body is empty, so it sends nothing and never
     * calls the callback unless a device overrides it. A call that leaves out isSmartCleanMode
     * resolves to the abstract overload above, since Kotlin prefers the candidate that needs no
     * default arguments.
     */
    fun updateCleanParams(cleanCarpetStrategy: Int?, cleanExtentValue: Int?, cleanType: Int?, mopWater: Int?, deepCleanAlongWall: Int?, isSmartCleanMode: Boolean = false, callback: ICmdCallback?) {}

    /**
     * 切换自定义清扫模式
     */
    fun switchCustomGeneral(mode: Int, mapId: Int, callback: ICmdCallback?)

    /**
     * 自定义拖地
     */
    fun customFanWater(paramsList: List<RoomParams>, isEnable: Boolean, mapId: Int, callback: ICmdCallback?)

    /**
     * Passes both the selected room ids and the full room id list for mapId, with isEnable as the
     * on/off flag for the custom order.
     */
    fun customOrder(selectRooms: List<Int>, allRoom: List<Int>, isEnable: Boolean, mapId: Int, callback: ICmdCallback?)

    /**
     * 开启了boostIq
     */
    fun isBoostIQOpen(): Boolean

    /**
     * 用于其他工具判断，是否需要弹出提示提醒用户，一般用于判断boostIq.
     */
    fun isNeedToastWhenSuctionMax(): Boolean = false

    /**
     * 判断是否开启了deepCleanAlongWall。判断是否显示
     */
    fun isDeepCleanAlongWall(): Boolean

    /**
     * 是否展示这个按钮
     */
    fun showBoostIQ(): Boolean

    /**
     * Defaults to false for devices that don't override it, and is separate from showBoostIQ and
     * isBoostIQOpen, which have no default.
     */
    fun isBoostIQEnable(): Boolean = false

    //-------------------非标准脚本的一些适配------------------//
    /**
     * 自定义拖地的时候，由于单独处理了风力的业务。
     * 所以自定义Fragment中，是否要显示风力
     */
    fun canSetSuction(): Boolean

    /**
     * 设置suction
     */
    fun sendUpdateSuctionCmd(suction: Int, callback: ICmdCallback?)

    /**
     * 是否可以设置water level
     */
    fun isWaterCanSet(): Boolean

    /**
     * 设置boostIQ模式
     */
    fun sendBoostIQCmd(isOpen: Boolean, callback: ICmdCallback?)

    /**
     * 当前是否是deepCleanAlongWall
     */
    fun isShowDcaw(): Boolean

    /**
     * 清扫时动态展示正在自定义中的项
     */
    fun getCurrentCleaningSuction(): Int {
        // Returns 0 unless overridden, so from these getters a real reported 0 can't be told apart
        // from a device that reports nothing.
        return 0
    }

    /**
     * Water level of the running clean, 0 unless a device overrides it.
     */
    fun getCurrentCleaningWaterLevel(): Int {
        return 0
    }

    /**
     * 当前的排序
     */
    fun getCurrentCleaningMoppingRoute(): Int {
        // Mopping route of the running clean, 0 by default.
        return 0
    }

    fun getCurrentCleaningSmartMode(): Boolean {
        // Returns false by default, the same as getIsSmartCleanMode below; the two are separate
        // members and a device may override either.
        return false
    }

    /**
     * 拖地模式
     */
    fun getCurrentCleaningMopMode(): Int {
        // Mop mode of the running clean, 0 by default.
        return 0
    }

    /**
     * 清扫次数
     */
    fun getCurrentCleaningCleanTimes(): Int {
        // Number of passes of the running clean, 0 by default.
        return 0
    }

    /**
     * 当前清扫的沿边模式
     */
    fun getCurrentCleaningEdgeCleanMode(): Int {
        // Edge-cleaning mode of the running clean, 0 by default.
        return 0
    }


    /**
     * 当前是否是智能清扫模式
     */
    fun getIsSmartCleanMode(): Boolean {
        // Returns false unless a device overrides it.
        return false
    }

    /**
     * 正在断点续扫中
     */
    fun isBreakPointCharging(): Boolean

    /**
     * 正在断点续扫中
     */
    fun isBreakPointRecharging(): Boolean

}
