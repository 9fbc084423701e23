package com.dortevex.renvevik.device.device.robovac.ota

import androidx.annotation.StringRes
import com.weldelia.eufycommon.helper.AppActivityManager
import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.robovac.service.IOTAConditionService
import com.dortevex.renvevik.utils.SchedulesUtils

/**
 * Decides whether a mopping robot may start a firmware upgrade from its current MoppingStatus. An
 * alert title and description appear only while the mop is drying. A map of condition labels to
 * met flags covers station, battery, and washing or dust collection.
 */
class CommonOTAConditionServiceImp(private val status: MoppingStatus) : IOTAConditionService {

    private fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return AppActivityManager.getAppActivityManager().getString(resId, *formatArgs)
    }

    /**
     * Null means no alert is shown.
     */
    override val oTAAlertTitle: String? get() {
        if (status.isMopDrying) {
            return getString(R.string.ota_upgrade_dry_title)
        }
        return null
    }

    override val oTAAlertDescription: String? get() {
        if (status.isMopDrying) {
            return getString(R.string.ota_upgrade_dry_describe)
        }
        return null
    }

    override fun getOTAConditions(mProductCode: String): LinkedHashMap<String, Boolean> {

        // Battery is met at or above this threshold: threshold 30 with capacity 30 passes, 29
        // fails.
        val batteryNum = SchedulesUtils.getLowBatteryByProductCode(mProductCode)
        // A linked map keeps the three conditions in the order written here.
        return linkedMapOf(
            Pair(
                getString(R.string.ota_condition_at_station),
                status.isRobovacInStation
            ),
            Pair(
                getString(
                    R.string.ota_uograde_battery_condition, "" +
                            "${batteryNum}"
                ),
                status.batteryCapacity >= batteryNum
            ),
            Pair(
                getString(R.string.ota_condition_not_wash_and_dust_collect),
                !status.isDustCollection && !status.isMopWashing
            )
        )
    }

}
