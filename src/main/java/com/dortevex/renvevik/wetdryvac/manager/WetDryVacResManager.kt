/*
 * Turns a WetDryErrorType into what is shown for it: a title, a list of resolution steps, and an
 * animation path taken from a WetVacConfig. All three lookups branch on the same error type and
 * return an empty string or empty list for types they do not handle. Text is resolved from Android
 * string resources through the context supplied by Utils. The two replacement suggestions also
 * format a usage value read from the device's supplies status. The lookups share no state, so
 * callers can use any of them, in any order, for a given error.
 */
package com.dortevex.renvevik.wetdryvac.manager

import androidx.annotation.StringRes
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryErrorType
import com.dortevex.renvevik.R
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner
import com.dortevex.renvevik.wetdryvac.data.WetVacConfig

object WetDryVacResManager {

    /**
     * Every text lookup in this object resolves through this helper, so strings follow the
     * context's current locale at call time.
     */
    private fun getString(@StringRes resId: Int): String {
        return Utils.getContext().getString(resId)
    }

    private fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return Utils.getContext().getString(resId, formatArgs)
    }

    /**
     * 根据故障码获取动画路径
     *
     * @param werDryErrorType
     * @param mConfig
     * @return
     */
    fun getErrorAnimationPath(werDryErrorType: WetDryErrorType, mConfig: WetVacConfig): String {
        // Each branch returns a config field unchanged. ERROR_BOILER_TEMP_OVER has a title and
        // steps elsewhere in this object but no branch here, so its path is empty.
        val path: String = when (werDryErrorType) {
            WetDryErrorType.ERROR_ROLLER_BRUSH_BLOCK -> mConfig.error_brush_blockage
            WetDryErrorType.ERROR_CLEAN_WATER_TANK_UNINSTALL -> mConfig.error_water_tank_uninstall
            WetDryErrorType.ERROR_CLEAN_WATER_TANK_LACK_WATER -> mConfig.error_water_tank_no_water
            WetDryErrorType.ERROR_DIRTY_WATER_TANK_UNINSTALL -> mConfig.error_sewage_tank_uninstall
            WetDryErrorType.ERROR_DIRTY_WATER_TANK_CLEAN -> mConfig.error_sewage_tank_clean
            WetDryErrorType.ERROR_THROAT_MODULE_BLOCK -> mConfig.error_filter_blockage
            // The self-clean sewage box error reads a self_clean_ field, unlike the other faults,
            // which use error_ fields.
            WetDryErrorType.ERROR_DIRTY_SEWAGEBOX_CLEAN -> mConfig.self_clean_error_clean_sewage_tank
            WetDryErrorType.ERROR_DETERGENT_TANK_LACK -> mConfig.error_add_detergent
            WetDryErrorType.ERROR_HEPA_FILTER_ABNORMAL_PRESSURE -> mConfig.error_duct_pressure
            // The three suggestion types take home_ fields from the config instead of error_ ones.
            WetDryErrorType.ERROR_SUGGEST_REPLACE_BRUSH -> mConfig.home_brush_replace
            WetDryErrorType.ERROR_SUGGEST_REPLACE_HEAP_FILTER -> mConfig.home_filter_replace
            WetDryErrorType.ERROR_SUGGEST_START_DESCALE -> mConfig.home_descaling
            else -> ""

        }
        return path
    }

    /**
     * 解决方法
     *
     * @param wetDryDevice
     * @param werDryErrorType
     * @return
     */
    fun getErrorResolutionByType(wetDryDevice: WetDryVacCleaner, werDryErrorType: WetDryErrorType): List<String> {
        // Each branch assigns this val exactly once, which lets the compiler accept the return
        // below. A new branch must assign it too, or the code will not compile.
        val messageList: List<String>
        when (werDryErrorType) {
            // List order is the step order s1 to s4, and each string is resolved anew on every
            // call.
            WetDryErrorType.ERROR_ROLLER_BRUSH_BLOCK -> messageList = listOf(
                getString(R.string.wetvac_dev_error_rollbrush_stuck_s1),
                getString(R.string.wetvac_dev_error_rollbrush_stuck_s2),
                getString(R.string.wetvac_dev_error_rollbrush_stuck_s3),
                getString(R.string.wetvac_dev_error_rollbrush_stuck_s4)
            )
            WetDryErrorType.ERROR_CLEAN_WATER_TANK_UNINSTALL -> messageList = listOf(
                getString(R.string.wetvac_dev_error_tank_uninstall_s1),
                getString(R.string.wetvac_dev_error_tank_uninstall_s2)
            )
            // A lack of clean water gets a single message rather than numbered steps.
            WetDryErrorType.ERROR_CLEAN_WATER_TANK_LACK_WATER -> messageList = listOf(
                getString(R.string.wetvac_dev_error_tank_nowater_msg)
            )
            WetDryErrorType.ERROR_DIRTY_WATER_TANK_UNINSTALL -> messageList = listOf(
                getString(R.string.wetvac_dev_error_sewaget_uninstall_s1),
                getString(R.string.wetvac_dev_error_sewaget_uninstall_s2)
            )
            WetDryErrorType.ERROR_DIRTY_WATER_TANK_CLEAN -> messageList = listOf(
                getString(R.string.wetvac_dev_error_sewaget_full_s1),
                getString(R.string.wetvac_dev_error_sewaget_full_s2),
                getString(R.string.wetvac_dev_error_sewaget_full_s3),
                getString(R.string.wetvac_dev_error_sewaget_full_s4)
            )
            WetDryErrorType.ERROR_THROAT_MODULE_BLOCK -> messageList = listOf(
                getString(R.string.wetvac_dev_error_pipe_block_s1),
                getString(R.string.wetvac_dev_error_pipe_block_s2),
                getString(R.string.wetvac_dev_error_pipe_block_s3),
                getString(R.string.wetvac_dev_error_pipe_block_s4)
            )
            WetDryErrorType.ERROR_HEPA_FILTER_ABNORMAL_PRESSURE -> messageList = listOf(
                getString(R.string.wetvac_dev_error_filter_dirt_s1),
                getString(R.string.wetvac_dev_error_filter_dirt_s2),
                getString(R.string.wetvac_dev_error_filter_dirt_s3),
                getString(R.string.wetvac_dev_error_filter_dirt_s4)
            )
            WetDryErrorType.ERROR_DETERGENT_TANK_LACK -> messageList = listOf(
                getString(R.string.wetvac_dev_error_nodetergent_s1),
                getString(R.string.wetvac_dev_error_nodetergent_s2)
            )
            // The last step is reused from the ERROR_HEPA_FILTER_ABNORMAL_PRESSURE list, so editing
            // that string changes both lists.
            WetDryErrorType.ERROR_DIRTY_SEWAGEBOX_CLEAN -> messageList = listOf(
                getString(R.string.wetvac_dev_error_selfc_dump_s1),
                getString(R.string.wetvac_dev_error_selfc_dump_s2),
                getString(R.string.wetvac_dev_error_selfc_dump_s3),
                getString(R.string.wetvac_dev_error_filter_dirt_s4)
            )
            WetDryErrorType.ERROR_BOILER_TEMP_OVER -> messageList = listOf(
                getString(R.string.wetvac_dev_error_steam_failed_s1),
                getString(R.string.wetvac_dev_error_steam_failed_s2)
            )
            WetDryErrorType.ERROR_SUGGEST_REPLACE_BRUSH -> {
                // The supplies bean is read from the device status on each call, so the value
                // shown follows the latest status.
                val wetDryVacSuppliesStatusBean =
                    wetDryDevice.status.wetDryVacSuppliesStatusBean
                // String.format fills the resource's placeholder using the default locale. For
                // example, if the text were "Used %d h" and mBrushUsedTime were 120, the message
                // would read "Used 120 h".
                val message_rollingb = String.format(
                    getString(R.string.wetvac_dev_error_rollingb_change_msg),
                    wetDryVacSuppliesStatusBean.mBrushUsedTime
                )
                messageList = listOf(message_rollingb)
            }
            WetDryErrorType.ERROR_SUGGEST_REPLACE_HEAP_FILTER -> {
                val vacSuppliesStatusBean =
                    wetDryDevice.status.wetDryVacSuppliesStatusBean
                // This works the same way as the brush suggestion, but uses mHepaUsedTime and the
                // filter message.
                val message_filter = String.format(
                    getString(R.string.wetvac_dev_error_filter_change_msg),
                    vacSuppliesStatusBean.mHepaUsedTime
                )
                messageList = listOf(message_filter)
            }
            WetDryErrorType.ERROR_SUGGEST_START_DESCALE -> messageList = listOf(
                getString(R.string.wetvac_dev_error_start_descaling_s1),
                getString(R.string.wetvac_dev_error_start_descaling_s2)
            )
            else -> messageList = emptyList()

        }
        // Types without a branch arrive here with an empty list, so callers get no steps instead
        // of an exception.
        return messageList
    }

    /**
     * This covers the same thirteen error types as getErrorResolutionByType and returns an empty
     * title for any other type.
     */
    fun getErrorTitleByType(werDryErrorType: WetDryErrorType): String {
        val title: String = when (werDryErrorType) {
            WetDryErrorType.ERROR_ROLLER_BRUSH_BLOCK -> getString(R.string.wetvac_dev_error_rollbrush_stuck)
            WetDryErrorType.ERROR_CLEAN_WATER_TANK_UNINSTALL -> getString(R.string.wetvac_dev_error_tank_uninstall)
            // The title and the single resolution message for a lack of water are separate
            // resources: nowater and nowater_msg.
            WetDryErrorType.ERROR_CLEAN_WATER_TANK_LACK_WATER -> getString(R.string.wetvac_dev_error_tank_nowater)
            WetDryErrorType.ERROR_DIRTY_WATER_TANK_UNINSTALL -> getString(R.string.wetvac_dev_error_sewaget_uninstall)
            WetDryErrorType.ERROR_DIRTY_WATER_TANK_CLEAN -> getString(R.string.wetvac_dev_error_sewaget_full)
            WetDryErrorType.ERROR_THROAT_MODULE_BLOCK -> getString(R.string.wetvac_dev_error_pipe_block)
            // The sewage box title uses the selfc_dump resource, while its steps reuse one filter
            // string.
            WetDryErrorType.ERROR_DIRTY_SEWAGEBOX_CLEAN -> getString(R.string.wetvac_dev_error_selfc_dump)
            WetDryErrorType.ERROR_DETERGENT_TANK_LACK -> getString(R.string.wetvac_dev_error_nodetergent)
            WetDryErrorType.ERROR_HEPA_FILTER_ABNORMAL_PRESSURE -> getString(R.string.wetvac_dev_error_filter_dirt)
            WetDryErrorType.ERROR_BOILER_TEMP_OVER -> getString(R.string.wetvac_dev_error_steam_failed)
            WetDryErrorType.ERROR_SUGGEST_REPLACE_BRUSH -> getString(R.string.wetvac_dev_error_rollingb_change)
            WetDryErrorType.ERROR_SUGGEST_REPLACE_HEAP_FILTER -> getString(R.string.wetvac_dev_error_filter_change)
            WetDryErrorType.ERROR_SUGGEST_START_DESCALE -> getString(R.string.wetvac_dev_error_start_descaling)
            else -> ""
        }
        return title
    }
}
