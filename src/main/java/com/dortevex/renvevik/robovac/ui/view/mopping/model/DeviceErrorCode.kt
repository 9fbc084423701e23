/*
 * Names device error codes, each carrying its raw integer code in value.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.model

enum class DeviceErrorCode(val value: Int) {
    /**
     *缺水
     */
    LOW_WATER_ERROR(74),

    /**
     * 电池S1故障
     */
    BATTERY_S1_ERROR(101),

    /**
     * 电量低
     */
    RANDOM_STYLE_LOW_BATTERY_ERROR(6)
}
