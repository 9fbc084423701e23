/*
 * Lists the wet-dry vacuum problem pop-ups, each pairing a numeric error code with a priority, a
 * severity grade, whether it can be closed and an optional drawable. Device codes map to entries
 * through the companion lookup, and codes that match nothing fall back to UN_KNOW_ERROR. Negative
 * codes sit beside the positive ones and go through the same lookup.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean

import com.dortevex.renvevik.device.R

/**
 * 所有问题弹窗类型实体枚举
 */
enum class WetDryErrorType(  mErrorValue:Int, mPriorityLevel:Int, mErrorStateLevel: ErrorStateLevel,  mCanClose :Boolean, mErrorIconId:Int? ){
    /**
     * Priority numbers are not unique: this entry and ERROR_ROLLER_BRUSH_BLOCK both use 3, and the
     * two sewage-box entries both use 13.
     */
    ERROR_BATTERY_OVER_TEMPERATURE(18, 3, ErrorStateLevel.ERROR_STATE_LEVEL_LOW_LOW, false, null),

    ERROR_CLEAN_WATER_TANK_UNINSTALL(20, 9, ErrorStateLevel.ERROR_STATE_LEVEL_MIDDLE, false, R.drawable.mach_abnormal_clearwater),

    ERROR_CLEAN_WATER_TANK_LACK_WATER(21, 8, ErrorStateLevel.ERROR_STATE_LEVEL_MIDDLE, false, R.drawable.mach_abnormal_water),

    ERROR_DIRTY_WATER_TANK_UNINSTALL(30, 7, ErrorStateLevel.ERROR_STATE_LEVEL_MIDDLE, false,R.drawable.mach_abnormal_sewagetank),

    ERROR_DIRTY_WATER_TANK_CLEAN(31, 6, ErrorStateLevel.ERROR_STATE_LEVEL_MIDDLE, false, R.drawable.mach_abnormal_sewage),

    ERROR_DETERGENT_TANK_LACK(40, 11, ErrorStateLevel.ERROR_STATE_LEVEL_MIDDLE, true, R.drawable.mach_abnormal_fluid),

    ERROR_BOILER_TEMP_OVER(56, 2, ErrorStateLevel.ERROR_STATE_LEVEL_LOW_LOW, true, null),

    ERROR_THROAT_MODULE_BLOCK(60, 4, ErrorStateLevel.ERROR_STATE_LEVEL_MIDDLE, false, R.drawable.mach_abnormal_throat),

    ERROR_DIRTY_SEWAGEBOX_CLEAN(75, 13, ErrorStateLevel.ERROR_STATE_LEVEL_LOW, true, R.drawable.mach_abnormal_sewage),

    ERROR_NOT_SELF_CLEAN(76, 12, ErrorStateLevel.ERROR_STATE_LEVEL_LOW_LOW, true, null),

    ERROR_HEPA_FILTER_ABNORMAL_PRESSURE(80, 5, ErrorStateLevel.ERROR_STATE_LEVEL_MIDDLE, false, R.drawable.mach_abnormal_duct),

    ERROR_ROLLER_BRUSH_BLOCK(90, 3, ErrorStateLevel.ERROR_STATE_LEVEL_MIDDLE, false, R.drawable.mach_abnormal_roller),

    /**
     * In the listed entries the icon id is null exactly when the level is
     * ERROR_STATE_LEVEL_LOW_LOW, so callers must handle a missing icon.
     */
    ERROR_SELF_CLEANING_WARNING(-2, 14, ErrorStateLevel.ERROR_STATE_LEVEL_LOW_LOW, true, null),

    /**
     * 自清洁后显示脏水位弹窗
     */
    ERROR_DIRTY_SEWAGEBOX_CLEAN_CLEANING(-3, 13, ErrorStateLevel.ERROR_STATE_LEVEL_LOW, true, R.drawable.mach_abnormal_sewage),

    /**
     * 建议更换滚刷弹窗
     */
    ERROR_SUGGEST_REPLACE_BRUSH(-4, 100, ErrorStateLevel.ERROR_STATE_LEVEL_LOW, true, R.drawable.mach_abnormal_roller_replace),

    /**
     * HEPA 过滤器滤芯寿命需要更换弹窗
     */
    ERROR_SUGGEST_REPLACE_HEAP_FILTER(-5, 101, ErrorStateLevel.ERROR_STATE_LEVEL_LOW, true, R.drawable.mach_abnormal_screen),

    /**
     * 建议除垢弹窗
     */
    ERROR_SUGGEST_START_DESCALE(-6, 102, ErrorStateLevel.ERROR_STATE_LEVEL_LOW, true, R.drawable.mach_abnormal_descaling),

    /**
     * Fallback entry; because its code is -1, looking up -1 also lands here through the normal
     * scan.
     */
    UN_KNOW_ERROR(-1, -1, ErrorStateLevel.ERROR_STATE_LEVEL_LOW_LOW, true, null);

    /**
     * 错误码
     */
    val mErrorValue:Int

    /**
     * 优先级
     */
    val mPriorityLevel:Int

    /**
     * 状态等级
     */
    val mErrorStateLevel: ErrorStateLevel

    /**
     * 是否能够关闭
     */
    val mCanClose :Boolean

    /**
     * 错误icon
     */
    val mErrorIconId:Int?

    init {
        // The constructor parameters are plain rather than val, so init copies each one into its
        // same-named property, where this.x is the property and x the parameter.
        this.mErrorValue = mErrorValue
        this.mPriorityLevel = mPriorityLevel
        this.mErrorStateLevel = mErrorStateLevel
        this.mCanClose = mCanClose
        this.mErrorIconId = mErrorIconId
    }


    companion object {
        /**
         * 根据errorValue获取子项
         */
        fun getWetDryErrorTypeByValue(errorValue :Int):WetDryErrorType{
            // 112 按未自清洁错误处理
            if (errorValue == 112) {
                return ERROR_NOT_SELF_CLEAN
            }

            // Linear scan in declaration order where the first match wins; for example 90 gives
            // ERROR_ROLLER_BRUSH_BLOCK and 55 gives null, which becomes UN_KNOW_ERROR.
            var errorType: WetDryErrorType? = values().find {
                it.mErrorValue == errorValue
            }
            return errorType ?: UN_KNOW_ERROR
        }
    }
}
