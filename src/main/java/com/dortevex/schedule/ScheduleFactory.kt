/*
 * Turns a product code into schedule settings. It picks the default clean mode and builds
 * clean-parameter data whose mopping levels and flags depend on the device family. It also hands
 * out fresh UI model objects for the schedule screens. The object holds no state, so its functions
 * can be called in any order. Every device-family decision is delegated to ProductTypeUtils and
 * ProductsConstantsUtils.
 */
package com.dortevex.schedule

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.MopingModeData
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.schedule.data.ScheduleCleanParamsData
import com.dortevex.schedule.uimodel.ScheduleCleanParamsUIMode
import com.dortevex.schedule.uimodel.ScheduleDetailUIMode
import com.dortevex.schedule.uimodel.ScheduleGuideUIMode
import com.dortevex.schedule.uimodel.ScheduleItemUIModel
import com.dortevex.schedule.uimodel.ScheduleListUIMode
import com.dortevex.schedule.uimodel.ScheduleMapSelectorUIMode
import com.dortevex.schedule.uimodel.ScheduleTimerSelectorUIMode
import com.dortevex.schedule.uimodel.ScheduleWeekUIMode

object ScheduleFactory {

    /**
     * Only L60 hybrid devices default to sweep-and-mop. Every other code, including an unknown
     * one, gets sweep only.
     */
    fun cleanModeFor(productCode: String): CleanModeEnum = if (ProductTypeUtils.isL60HybirdDevice(productCode))
        CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP else CleanModeEnum.CLEAN_MODE_SWEEP


    /**
     * The checks run top to bottom and the first match wins. A code matching several families, for
     * example both L60 hybrid and mopping robovac, takes the earlier branch. A code matching none
     * falls through to a default-constructed object.
     */
    fun createCleanParams(productCode: String): ScheduleCleanParamsData {
        return when {
            // L60 hybrid gets an empty first list plus three mopping levels, low, middle and high,
            // each paired with the water icon of the same level.
            ProductTypeUtils.isL60HybirdDevice(productCode) -> {
                ScheduleCleanParamsData(
                    mutableListOf(),
                    moppingModeList = mutableListOf(
                        MopingModeData(
                            MoppingModeEnum.MOPPING_MODE_LOW,
                            R.string.mop_settings_mode_low,
                            R.drawable.ic_mopping_water_low
                        ),

                        MopingModeData(
                            MoppingModeEnum.MOPPING_MODE_MIDDLE,
                            R.string.mop_settings_mode_medium,
                            R.drawable.ic_mopping_water_middle
                        ),

                        MopingModeData(
                            MoppingModeEnum.MOPPING_MODE_HIGH,
                            R.string.mop_settings_mode_high,
                            R.drawable.ic_mopping_water_high
                        )
                    )
                )
            }

            // X10 keeps every constructor default except the customize-mode flag, which is turned
            // off.
            ProductTypeUtils.isX10Device(productCode) -> {
                ScheduleCleanParamsData().apply {
                    isSupportCustomizeMode = false
                }
            }
            // The L50 series gets an empty first list, and sweep is forced as the default clean
            // mode.
            ProductTypeUtils.isL50SeriesDevice(productCode) -> {
                ScheduleCleanParamsData(mutableListOf()).apply {
                    defaultCleanMode = CleanModeEnum.CLEAN_MODE_SWEEP
                }
            }

            // Mopping robovac products get the same defaults as the fallback branch. Matching here
            // means the X8 Pro check below is never reached for them.
            ProductsConstantsUtils.isMoppingRobovacProduct(productCode) -> {
                ScheduleCleanParamsData()
            }
            // X8 Pro uses the same three levels as L60 hybrid, but each icon is one step higher:
            // low shows the middle icon, middle the high icon and high the max icon.
            ProductTypeUtils.isX8ProProduct(productCode) -> {
                ScheduleCleanParamsData(
                    mutableListOf(),
                    moppingModeList = mutableListOf(
                        MopingModeData(
                            MoppingModeEnum.MOPPING_MODE_LOW,
                            R.string.mop_settings_mode_low,
                            R.drawable.ic_mopping_water_middle
                        ),

                        MopingModeData(
                            MoppingModeEnum.MOPPING_MODE_MIDDLE,
                            R.string.mop_settings_mode_medium,
                            R.drawable.ic_mopping_water_high
                        ),

                        MopingModeData(
                            MoppingModeEnum.MOPPING_MODE_HIGH,
                            R.string.mop_settings_mode_high,
                            R.drawable.ic_mopping_water_max
                        )
                    )
                )
            }
            else -> {
                ScheduleCleanParamsData()
            }
        }


    }

    fun createCleanParamsUIMode(productCode: String): ScheduleCleanParamsUIMode {

        // Both branches return a default instance, so the product code does not change the result.
        // The same holds for every other UI model factory below.
        if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            return ScheduleCleanParamsUIMode()
        }


        return ScheduleCleanParamsUIMode()
    }

    fun createDetailUIMode(productCode: String): ScheduleDetailUIMode {

        if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            return ScheduleDetailUIMode()
        }
        return ScheduleDetailUIMode()
    }

    fun createGuideUIMode(productCode: String): ScheduleGuideUIMode {

        if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            return ScheduleGuideUIMode()
        }


        return ScheduleGuideUIMode()
    }

    fun createItemUIModel(productCode: String): ScheduleItemUIModel {

        if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            return ScheduleItemUIModel()
        }
        return ScheduleItemUIModel()
    }


    fun createListUIMode(productCode: String): ScheduleListUIMode {

        if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            return ScheduleListUIMode()
        }
        return ScheduleListUIMode()
    }

    fun createMapSelectorUIMode(productCode: String): ScheduleMapSelectorUIMode {

        if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            return ScheduleMapSelectorUIMode()
        }
        return ScheduleMapSelectorUIMode()
    }


    /**
     * Each call builds a new object, so callers never share one instance between screens.
     */
    fun createTimerSelectorUIMode(productCode: String): ScheduleTimerSelectorUIMode {
        if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            return ScheduleTimerSelectorUIMode()
        }

        return ScheduleTimerSelectorUIMode()
    }

    fun createWeekUIMode(productCode: String): ScheduleWeekUIMode {
        if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            return ScheduleWeekUIMode()
        }
        return ScheduleWeekUIMode()
    }


}
