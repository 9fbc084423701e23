/*
 * Turns the integer codes a cleaning device uses for clean mode, suction, water volume, mop
 * intensity and repeat count into localized strings, and converts clean mode to and from a
 * three-step progress position. Every member sits in the companion object, so callers use it
 * statically and pass their own Context for resource lookup. Each text lookup returns a fixed
 * default string for codes it does not know. The two conversion methods are inverses for the three
 * modes: SWEEP and progress 0, MOP and progress 1, MOP_CLEAN and progress 2.
 */
package com.dortevex.lib_tuya.controller.mopping

import android.content.Context
import com.dortevex.renvevik.device.R

class MoppingCleanParamsUtils {
    companion object{
        const val MOP = 1//拖地
        const val SWEEP = 2//扫地
        /**
         * Mode codes do not follow progress order: sweep-and-mop is 0 here but progress 2.
         */
        const val MOP_CLEAN =0//扫拖
        const val SUCTION_QUIET = 0 //静音
        const val SUCTION_STANDARD = 1 //標準
        const val SUCTION_TURBO = 2 //強力
        const val SUCTION_MAX = 3// 最大
        const val WATER_LOW = 0//水量-低
        const val WATER_MIDDLE = 1//水量-中
        const val WATER_HIGH = 2//水量- 高

        /**
         * Unknown codes fall back to the same sweep-and-mop text as code 0.
         */
        fun getCleanModeText(cleanMode: Int, context: Context): String {
            var text = ""
            when (cleanMode) {
                MOP_CLEAN -> text = context.getString(R.string.sweep_and_mop)
                MOP -> text = context.getString(R.string.mop_only)
                SWEEP -> text = context.getString(R.string.sweep_only)
                else -> text = context.getString(R.string.sweep_and_mop)
            }
            return text
        }

        /**
         * Uses raw codes in which 1 means sweep only, unlike SWEEP = 2 above, and offers no
         * mop-only text.
         */
        fun getT2080CleanModeText(cleanMode: Int, context: Context): String {
            var text = ""
            when (cleanMode) {
                0 -> text = context.getString(R.string.sweep_and_mop)
                1 -> text = context.getString(R.string.sweep_only)
                else -> text = context.getString(R.string.sweep_and_mop)
            }
            return text
        }

        //clean mode转化成progress
        fun transCleanMode2Progress(mode: Int): Int {
            val progress: Int
            // Example: MOP_CLEAN (0) gives 2 and MOP (1) gives 1, while SWEEP (2) and any unknown
            // code both land in the else branch and give 0.
            when (mode) {
                MOP_CLEAN -> progress = 2
                MOP -> progress = 1
                else -> progress = 0
            }
            return progress
        }

        //进度转化成clean mode
        fun transProgress2CleanMode(progress: Int): Int {
            val cleanMode: Int
            // Any progress other than 0 or 1, including negatives, yields MOP_CLEAN.
            when (progress) {
                0 -> cleanMode = SWEEP
                1 -> cleanMode = MOP
                else -> cleanMode = MOP_CLEAN
            }
            return cleanMode
        }

        /**
         * 获取拖地强度
         */
        fun getMopTypeText(mopType: Int, context: Context): String {
            //0-once, 1-twice
            return if (mopType == 0) {
                context.getString(R.string.mopping_intensity_option_normal)
            } else {
                context.getString(R.string.mopping_intensity_option_high)
            }
        }

        //水量  0低 1中 2高
        fun getWaterText(waterMode: Int, context: Context): String {
            var water = ""
            // Unknown codes show low, for example the -1 default of RoomParams.waterMode.
            when (waterMode) {
                WATER_LOW -> water = context.getString(R.string.mop_settings_mode_low)
                WATER_MIDDLE -> water = context.getString(R.string.mop_settings_mode_medium)
                WATER_HIGH -> water = context.getString(R.string.mop_settings_mode_high)
                else -> water = context.getString(R.string.mop_settings_mode_low)
            }
            return water
        }

        //吸力 0-quiet, 1-standard, 2-turbo 3 max
        fun getSuctionText(suction: Int, context: Context): String {
            var suctionStr = ""
            // Unknown codes, including the -1 default of RoomParams.cleanLevel, show standard
            // rather than quiet.
            when (suction) {
                SUCTION_QUIET -> suctionStr = context.getString(R.string.suction_quiet)
                SUCTION_STANDARD -> suctionStr = context.getString(R.string.suction_standard)
                SUCTION_TURBO -> suctionStr = context.getString(R.string.suction_turbo)
                SUCTION_MAX -> suctionStr = context.getString(R.string.suction_max)
                else -> suctionStr = context.getString(R.string.suction_standard)
            }
            return suctionStr
        }

        //清扫次数 0-默认 1-x2 2-x3
        fun getCleanTimes(cleanTimes: Int, context: Context): String {
            var cleanTimesStr = ""
            // Codes 0, 1 and 2 show x1, x2 and x3, and anything else, such as -1, shows x1.
            when (cleanTimes) {
                0 -> cleanTimesStr = context.getString(R.string.cleaning_time_x1)
                1 -> cleanTimesStr = context.getString(R.string.cleaning_time_x2)
                2 -> cleanTimesStr = context.getString(R.string.cleaning_time_x3)
                else -> cleanTimesStr = context.getString(R.string.cleaning_time_x1)
            }
            return cleanTimesStr
        }
    }
}
