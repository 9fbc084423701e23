package com.dortevex.renvevik.robovac.ui.view.mopping

/**
 * Intent extra keys of the robovac module's pages.
 */
object RobovacModuleConstants {
    /** The device id, under the key the robovac pages read ("deviceId"). */
    const val EXTRA_DEVICE_ID = "deviceId"

    /** The panel's getIntent puts the serial (the device id) here; initData reads "deviceId". */
    const val EXTRA_DEVICE_SN = "deviceId"

    /** Whether the robot's intelligent (auto) mop-wash mode is on. */
    const val EXTRA_MAP_WASH_AUTO_STATE = "map_wash_auto_state"
}
